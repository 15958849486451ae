/*
 * Wraps the BuzzBanner interstitial loader so callers can hold one even when the BuzzBanner SDK is
 * not integrated. The init block builds the SDK loader only if BuzzBannerWrapper.isIntegrated() is
 * true. It passes the loader an anonymous listener that relays each SDK callback to the caller's
 * listener and converts the executor and ad type into wrapper types. Lifecycle calls and requestAd
 * go through the nullable loader, so they do nothing without integration, and requestAd then logs
 * a warning.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner.interstitial

import android.app.Activity
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdLoader
import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdType
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.lib.BuzzLog

class BuzzBannerInterstitialAdLoaderWrapper(
    ownerActivity: Activity,
    placementId: String,
    listener: BuzzBannerInterstitialListener,
) {
    /**
     * Assigned only in init, so if integration was missing at construction it stays null for the
     * whole life of this object.
     */
    private var adLoader: BuzzBannerInterstitialAdLoader? = null

    init {
        if (BuzzBannerWrapper.isIntegrated()) {
            adLoader =
                BuzzBannerInterstitialAdLoader(
                    ownerActivity,
                    placementId,
                    object : BuzzBannerInterstitialAdLoader.BuzzBannerInterstitialListener {
                        override fun onFailed(error: AdError) {
                            listener.onFailed(error)
                        }

                        override fun onLoaded(
                            executor: BuzzBannerInterstitialAdLoader.BuzzBannerInterstitialExecutor,
                            adType: BuzzBannerInterstitialAdType,
                        ) {
                            // Converts before relaying so listeners see only wrapper types; for
                            // example, SDK INTERSTITIAL_VIDEO arrives as the wrapper's
                            // INTERSTITIAL_VIDEO through map.
                            listener.onLoaded(BuzzBannerInterstitialExecutorWrapper(executor), BuzzBannerInterstitialAdTypeWrapper.map(adType))
                        }

                        override fun onClicked() {
                            listener.onClicked()
                        }

                        override fun onOpened() {
                            listener.onOpened()
                        }

                        override fun onClosed(completed: Boolean) {
                            listener.onClosed(completed)
                        }
                    },
                )
        } else {
            BuzzLog.w(
                TAG,
                "BuzzBannerInterstitialAdLoader init failed. BuzzBanner is not integrated.",
            )
        }
    }

    fun onPause() {
        adLoader?.onPause()
    }

    fun onResume() {
        adLoader?.onResume()
    }

    fun onDestroy() {
        adLoader?.onDestroy()
    }

    fun requestAd() {
        adLoader?.requestAd()
            ?: run {
                BuzzLog.w(
                    TAG,
                    "requestAd failed. BuzzBannerInterstitialAdLoader is not initialized.",
                )
            }
    }

    interface BuzzBannerInterstitialListener {
        /**
         * Declared nullable, though the relay in init passes the SDK's non-null AdError.
         */
        fun onFailed(error: AdError?)

        fun onLoaded(
            executor: BuzzBannerInterstitialExecutorWrapper,
            adType: BuzzBannerInterstitialAdTypeWrapper,
        )

        fun onClicked()

        fun onOpened()

        fun onClosed(completed: Boolean)
    }

    /**
     * Inner, so each instance also holds a reference to the enclosing wrapper; show() forwards
     * straight to the SDK executor.
     */
    inner class BuzzBannerInterstitialExecutorWrapper(val executor: BuzzBannerInterstitialAdLoader.BuzzBannerInterstitialExecutor) {
        fun show() {
            executor.show()
        }
    }

    companion object {
        const val TAG = "BuzzBannerInterstitialAdLoaderWrapper"
    }
}
