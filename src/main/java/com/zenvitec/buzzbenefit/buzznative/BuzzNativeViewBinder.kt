package com.zenvitec.buzzbenefit.buzznative

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewComponents
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzbenefit.BuzzCtaView
import com.zenvitec.lib.BuzzLog

/**
 * Holds a single set of view components; each bind replaces the native they are attached to.
 */
class BuzzNativeViewBinder private constructor(
    private val components: NativeAd2ViewComponents,
) {
    /**
     * Set only by bind; dispose and unbind check it so that calling them before bind only logs and
     * returns.
     */
    private lateinit var native: BuzzNative

    /**
     * Bind a [BuzzNativeAdView] to a [BuzzNative].
     *
     * @see [unbind]
     * @see [dispose]
     */
    fun bind(buzzNative: BuzzNative) {
        this.native = buzzNative
        // The native's own key is passed, so the components are attached to the pool entry of that
        // native.
        buzzNative.bindPool(buzzNative.adKey, components)
    }

    /**
     * Release all components of View.
     *
     * @see [unbind]
     */
    fun dispose() {
        if (!::native.isInitialized) {
            BuzzLog.d("BuzzNativeViewBinder", "Fail to dispose: native is not initialized. Please call bind() before dispose().")
            return
        }
        // The view components are released before the bound native, and both are released on every
        // call.
        components.dispose()
        native.dispose()
    }

    /**
     * Release the bounding loaded from [bind].
     *
     * @see [dispose]
     */
    fun unbind() {
        if (!::native.isInitialized) {
            BuzzLog.d("BuzzNativeViewBinder", "Fail to unbind: native is not initialized. Please call bind() before unbind().")
            return
        }
        // Detaches the components from the last bound native without disposing either of them.
        native.unbindPool(native.adKey, components)
    }

    companion object

    /**
     * Build a [BuzzNativeViewBinder].
     *
     * @property buzzNativeAdView is a [BuzzNativeAdView] which contains all the following components.
     * @property buzzMediaView is a [BuzzMediaViewInternal] which contains an image or a video.
     * @property buzzCtaView is a [BuzzCtaView] which navigates to a landing page.
     * @property titleTextView is a [TextView] which contains the title of a creative.
     * @property descriptionTextView is a [TextView] which contains the description of a creative.
     * @property iconImageView is an [ImageView] which contains an icon(App only).
     * @property almeLinViewLayout is a [ViewGroup] which contains a [AlmeLinView].
     * @property sponsoredLayout is a [ViewGroup] which contains sponsored label.
     */
    class Builder {
        private var buzzNativeAdView: BuzzNativeAdView? = null
        private var buzzMediaView: BuzzMediaViewInternal? = null
        private var buzzCtaView: BuzzCtaView? = null
        private var titleTextView: TextView? = null
        private var descriptionTextView: TextView? = null
        private var iconImageView: ImageView? = null
        private var almeLinViewLayout: ViewGroup? = null
        private var sponsoredLayout: ViewGroup? = null

        fun buzzNativeAdView(buzzNativeAdView: BuzzNativeAdView) =
            apply { this.buzzNativeAdView = buzzNativeAdView }

        fun buzzMediaView(buzzMediaView: BuzzMediaViewInternal) =
            apply { this.buzzMediaView = buzzMediaView }

        fun buzzCtaView(buzzCtaView: BuzzCtaView) =
            apply { this.buzzCtaView = buzzCtaView }

        fun titleTextView(titleTextView: TextView) =
            apply { this.titleTextView = titleTextView }

        fun descriptionTextView(descriptionTextView: TextView) =
            apply { this.descriptionTextView = descriptionTextView }

        fun iconImageView(iconImageView: ImageView) =
            apply { this.iconImageView = iconImageView }

        fun almeLinViewLayout(almeLinViewLayout: ViewGroup) =
            apply { this.almeLinViewLayout = almeLinViewLayout }

        fun sponsoredLayout(sponsoredLayout: ViewGroup) =
            apply { this.sponsoredLayout = sponsoredLayout }

        /**
         * The six required views throw here if unset; the overlay and sponsored layouts may stay
         * null and are passed through as null.
         */
        @Throws(Exception::class)
        fun build(): BuzzNativeViewBinder {
            val components = NativeAd2ViewComponents(
                buzzNativeAdView = this.buzzNativeAdView ?: throw Exception("BuzzNativeAdView is not bound."),
                buzzMediaView = this.buzzMediaView ?: throw Exception("MediaView is not bound."),
                buzzCtaView = this.buzzCtaView ?: throw Exception("CtaView is not bound."),
                titleTextView = this.titleTextView ?: throw Exception("TitleTextView is not bound."),
                descriptionTextView = this.descriptionTextView ?: throw Exception("DescriptionTextView is not bound."),
                iconImageView = this.iconImageView ?: throw Exception("IconImageView is not bound."),
                customAlmeLinViewLayout = this.almeLinViewLayout,
                sponsoredLayout = this.sponsoredLayout,
            )

            return BuzzNativeViewBinder(components)
        }
    }
}
