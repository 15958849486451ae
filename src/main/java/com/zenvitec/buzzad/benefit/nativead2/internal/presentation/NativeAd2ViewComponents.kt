/*
 * Holds the views of one native ad slot and fills them from a NativeAd. bindNativeAd puts the
 * creative into the media view, binds the CTA presenter, shows or hides the text and icon by
 * creative type, then hands the ad, view model and clickable views to the BuzzNativeAdView. A
 * private event listener rebinds the CTA when the ad is clicked or participated. Because that
 * listener stays registered on the ad, unbindNativeAd must be called with the same ad before
 * another ad is bound to these views.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzad.benefit.presentation.media.CtaPresenter
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzbenefit.BuzzCtaView
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.zenvitec.imageloader.imageLoaderOptions
import com.zenvitec.lib.BuzzLog

@SuppressWarnings("TooGenericExceptionCaught", "TooManyFunctions")
data class NativeAd2ViewComponents(
    val buzzNativeAdView: BuzzNativeAdView,
    val buzzMediaView: BuzzMediaViewInternal,
    val buzzCtaView: BuzzCtaView,
    val titleTextView: TextView,
    val descriptionTextView: TextView,
    val iconImageView: ImageView,
    val customAlmeLinViewLayout: ViewGroup?,
    val sponsoredLayout: ViewGroup?,
) {

    private val ctaPresenter = CtaPresenter(buzzCtaView)

    /**
     * Rebinds the CTA from the ad after a click or participation. It removes itself once
     * participation is reported, so later events for that ad no longer touch the CTA.
     */
    private val nativeAdEventListenerForCtaPresenter = object : NativeAdEventListener {
        override fun onImpressed(nativeAd: NativeAd) {
            // Ignore
        }

        override fun onClicked(nativeAd: NativeAd) {
            ctaPresenter.bind(nativeAd)
        }

        override fun onParticipated(nativeAd: NativeAd) {
            ctaPresenter.bind(nativeAd)
            nativeAd.removeNativeAdEventListener(this)
        }

        override fun onRewardRequested(nativeAd: NativeAd) {
            // Ignore
        }

        override fun onRewarded(
            nativeAd: NativeAd,
            nativeAdBuzzRewardResult: BuzzRewardResult?,
        ) {
            // Ignore
        }
    }

    /**
     * Called by the view model for each new or refreshed ad. The same views are reused, so every
     * visibility, text and listener is set again here rather than relying on a previous bind.
     */
    fun bindNativeAd(nativeAd: NativeAd, viewModel: NativeAd2ViewModel) {
        BuzzLog.d(
            "TRACK_DEBUG",
            "[Overlay] NativeAd2ViewComponents bindNativeAd nativeAd: ${nativeAd.title}",
        )
        // The same listener object serves every ad bound through this instance, and unbindNativeAd
        // removes it again.
        nativeAd.addNativeAdEventListener(nativeAdEventListenerForCtaPresenter)

        val creative = nativeAd.ad.creative
        buzzMediaView.apply {
            this.creative = creative
        }
        buzzNativeAdView.apply {
            mediaView = buzzMediaView
        }
        ctaPresenter.bind(nativeAd)

        val adCreativeType = nativeAd.ad.creative?.type
        val iconUrl = nativeAd.ad.iconUrl
        val title = nativeAd.ad.title ?: ""
        val description = nativeAd.ad.description ?: ""

        // Image creatives hide the title, description and icon. Any other type, including a null
        // creative, shows them and loads the icon asynchronously.
        when (adCreativeType) {
            Creative.Type.IMAGE -> {
                titleTextView.visibility = View.GONE
                descriptionTextView.visibility = View.GONE
                iconImageView.visibility = View.GONE
            }
            else -> {
                titleTextView.visibility = View.VISIBLE
                descriptionTextView.visibility = View.VISIBLE
                iconImageView.visibility = View.VISIBLE

                titleTextView.text = title
                descriptionTextView.text = description

                val imageLoader = BuzzImageLoader(iconImageView.context)
                imageLoader.displayImage(
                    iconUrl,
                    iconImageView,
                    imageLoaderOptions {
                        // This listener changes the icon's visibility as the load starts, succeeds
                        // or fails, overriding the VISIBLE set above.
                        listener(IconVisibilityListener(this@NativeAd2ViewComponents))
                    },
                )
            }
        }

        buzzNativeAdView.apply {
            this.nativeAd = nativeAd
            setViewModel(viewModel)
            setAlmeLin(customAlmeLinViewLayout)
            // The list is rebuilt on every bind, and the sponsored layout is added only when it is
            // non-null.
            this.clickableViews = buildList {
                add(buzzNativeAdView)
                add(buzzMediaView)
                add(buzzCtaView)
                add(titleTextView)
                add(descriptionTextView)
                add(iconImageView)
                sponsoredLayout?.let {
                    add(it)
                }
            }
        }
    }

    /**
     * Clears the ad and the clickable views from the ad view but leaves the CTA listener on the
     * ad; unbindNativeAd does both.
     */
    fun dispose() {
        buzzNativeAdView.apply {
            this.nativeAd = null
            this.clearClickableViews()
        }
    }

    fun unbindNativeAd(nativeAd: NativeAd) {
        nativeAd.removeNativeAdEventListener(nativeAdEventListenerForCtaPresenter)
        dispose()
    }
}
