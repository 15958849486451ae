/*
 * Builder-made immutable request; imageTypeEnabled defaults to false and adCount is always 1.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

class NativeAdRequest private constructor(val imageTypeEnabled: Boolean) {
    val adCount: Int
        get() = 1

    class Builder {
        private var imageTypeEnabled = false

        fun imageTypeEnabled(enabled: Boolean): Builder {
            this.imageTypeEnabled = enabled

            return this
        }

        fun build(): NativeAdRequest {
            return NativeAdRequest(imageTypeEnabled)
        }
    }
}
