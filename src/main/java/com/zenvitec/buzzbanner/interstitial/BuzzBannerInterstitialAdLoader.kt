/*
 * Wraps the ad library's InterstitialAdLoader for one activity and placement and translates each
 * of its callbacks into calls on the module's own listener. Library errors and ad types are mapped
 * to module types along the way. The host calls requestAd, receives an executor in onLoaded, calls
 * show on it, and forwards its own pause, resume and destroy calls. The keys from BuzzBanner are
 * written to the library's shared settings just before each request.
 */
package com.zenvitec.buzzbanner.interstitial

import android.app.Activity
import com.zenrovel.renrinex.unit.adcash.AdcashSettings
import com.zenrovel.renrinex.unit.adcash.AppKeySetting
import com.zenrovel.renrinex.unit.adcash.InterstitialAdType
import com.zenrovel.renrinex.unit.adcash.loader.InterstitialAdLoader
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.buzzbanner.BuzzBanner

class BuzzBannerInterstitialAdLoader(
    ownerActivity: Activity,
    placementId: String,
    listener: BuzzBannerInterstitialListener
) {
    private val interstitialAdLoader: InterstitialAdLoader

    init {
        interstitialAdLoader = InterstitialAdLoader(
            ownerActivity, placementId, object : InterstitialAdLoader.InterstitialListener {
                override fun onLoaded(
                    executor: InterstitialAdLoader.InterstitialExecutor,
                    adType: InterstitialAdType
                ) {
                    // The library executor is wrapped in the inner class, whose show method
                    // delegates back to it.
                    val buzzBannerInterstitialExecutor = BuzzBannerInterstitialExecutor(executor)
                    val buzzBannerInterstitialAdType = BuzzBannerInterstitialAdType.map(adType)
                    listener.onLoaded(buzzBannerInterstitialExecutor, buzzBannerInterstitialAdType)
                }

                override fun onOpened() {
                    listener.onOpened()
                }

                override fun onClosed(completed: Boolean) {
                    listener.onClosed(completed)
                }

                override fun onFailed(error: com.zenrovel.renrinex.unit.adcash.AdError) {
                    listener.onFailed(AdError.map(error))
                }

                override fun onClicked() {
                    listener.onClicked()
                }
            })
    }

    fun onDestroy() {
        interstitialAdLoader.onDestroy()
    }

    fun onPause() {
        interstitialAdLoader.onPause()
    }

    fun onResume() {
        interstitialAdLoader.onResume()
    }

    fun requestAd() {
        // The ad service reads the keys of the banner module, as the banner views hand them on.
        val appId = BuzzBanner.appId
        val appSecret = BuzzBanner.appSecret
        if (appId != null && appSecret != null) {
            // This is a shared setting, so each request overwrites its current value; if a key is
            // missing it stays unchanged and the request still goes out.
            AdcashSettings.appKeySetting = AppKeySetting(appId, appSecret, BuzzBanner.ageVerifier.isVerified())
        }
        interstitialAdLoader.requestAd()
    }

    interface BuzzBannerInterstitialListener {
        fun onLoaded(
            executor: BuzzBannerInterstitialExecutor,
            adType: BuzzBannerInterstitialAdType
        )

        fun onOpened()
        fun onClosed(completed: Boolean)
        fun onFailed(error: AdError)
        fun onClicked()
    }

    /**
     * Because this is an inner class, each instance keeps a reference to the loader that created
     * it.
     */
    inner class BuzzBannerInterstitialExecutor(
        val executor: InterstitialAdLoader.InterstitialExecutor
    ) {
        fun show() {
            executor.show()
        }
    }
}
