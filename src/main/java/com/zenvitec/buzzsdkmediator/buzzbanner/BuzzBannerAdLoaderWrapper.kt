/*
 * Adapts the banner library's ad loader to mediator types. The constructor converts the requested
 * size to the library size, and the inner listener translates every callback before forwarding it
 * to the caller's listener, turning library errors into mediator AdError and library sizes back
 * into mediator sizes. requestAd and the lifecycle calls all pass straight to the one loader
 * created with the wrapper, so the caller drives loading and onResume, onPause and onDestroy
 * through this object.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import android.view.View
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerAdLoader
import com.zenvitec.buzzbanner.AdError as BuzzBannerAdError

class BuzzBannerAdLoaderWrapper(
    context: Context,
    placementId: String,
    buzzBanner: BuzzBannerWrapper.BannerSize,
    private val listener: BuzzBannerAdLoaderListener,
) {
    /**
     * Built eagerly at construction, so the library classes must be loadable; this class makes no
     * isIntegrated check of its own.
     */
    private val adLoader: BuzzBannerAdLoader =
        BuzzBannerAdLoader(
            context = context,
            placementId = placementId,
            bannerSize = BuzzBannerWrapper.BannerSize.convertToBuzzBannerModuleSize(buzzBanner),
            listener = object : BuzzBannerAdLoader.BuzzBannerAdLoaderListener {
                override fun onClicked() {
                    listener.onClicked()
                }

                override fun onFailed(error: BuzzBannerAdError) {
                    listener.onFailed(AdError(error.errorMessage))
                }

                // A size the converter doesn't recognize reaches the caller as W320XH50.
                override fun onLoaded(view: View, size: BuzzBanner.BannerSize) {
                    listener.onLoaded(
                        adView = view,
                        size = BuzzBannerWrapper.BannerSize.convertToBuzzSdkMediatorSize(size),
                    )
                }
            },
        )

    interface BuzzBannerAdLoaderListener {
        fun onClicked()

        fun onFailed(error: AdError)

        fun onLoaded(
            adView: View,
            size: BuzzBannerWrapper.BannerSize,
        )
    }

    fun requestAd() {
        adLoader.requestAd()
    }

    fun onResume() {
        adLoader.onResume()
    }

    fun onPause() {
        adLoader.onPause()
    }

    fun onDestroy() {
        adLoader.onDestroy()
    }

    companion object
}
