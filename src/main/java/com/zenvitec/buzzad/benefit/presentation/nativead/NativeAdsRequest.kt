/*
 * Immutable ad request created through its Builder; each setter returns the builder so calls can
 * be chained before build.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

class NativeAdsRequest private constructor(
    val adCount: Int?,
    val imageTypeEnabled: Boolean,
) {
    class Builder {
        /**
         * Stays null unless adCount is called, so the request can carry no count.
         */
        private var adCount: Int? = null
        /**
         * Image type is off unless enabled explicitly.
         */
        private var imageTypeEnabled: Boolean = false

        fun adCount(adCount: Int): Builder {
            this.adCount = adCount
            return this
        }

        fun imageTypeEnabled(imageTypeEnabled:Boolean): Builder {
            this.imageTypeEnabled = imageTypeEnabled
            return this
        }

        /**
         * Copies the builder's current values, so later builder changes do not alter a request
         * already built.
         */
        fun build(): NativeAdsRequest {
            return NativeAdsRequest(
                adCount = this.adCount,
                imageTypeEnabled = this.imageTypeEnabled,
            )
        }
    }
}
