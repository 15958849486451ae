/*
 * Builds one BannerAdView up front and turns its listener calls into BuzzBannerAdLoaderListener
 * calls, with library errors passed through AdError.map. requestAd needs BuzzBanner's keys, and
 * the host forwards onResume, onPause and onDestroy to the view.
 */
package com.zenvitec.buzzbanner

import android.content.Context
import android.view.View
import com.zenrovel.renrinex.unit.adcash.AppKeySetting
import com.zenrovel.renrinex.unit.adcash.view.BannerAdView

/**
 * Loads a banner for a placement without a layout: the loaded banner view is handed to the listener.
 */
class BuzzBannerAdLoader(
    context: Context,
    placementId: String,
    private val bannerSize: BuzzBanner.BannerSize,
    private val listener: BuzzBannerAdLoaderListener,
) {
    private val bannerAdView = BannerAdView(context)

    init {
        bannerAdView.setPlacementId(placementId)
        bannerAdView.setBannerAdSize(BuzzBanner.BannerSize.convertToZenrovelSize(bannerSize))
        bannerAdView.setListener(object : BannerAdView.Listener {
            override fun onClicked() = listener.onClicked()

            override fun onFailed(adError: com.zenrovel.renrinex.unit.adcash.AdError) = listener.onFailed(AdError.map(adError))

            // The listener gets the view itself together with the size that was asked for, so the
            // caller can place it.
            override fun onLoaded() = listener.onLoaded(bannerAdView, bannerSize)
        })
    }

    interface BuzzBannerAdLoaderListener {
        fun onClicked()

        fun onFailed(error: AdError)

        fun onLoaded(view: View, size: BuzzBanner.BannerSize)
    }

    fun requestAd() {
        val appId = BuzzBanner.appId
        val appSecret = BuzzBanner.appSecret
        // Without keys from BuzzBanner.init, the listener fails at once and the view is not
        // resumed.
        if (appId == null || appSecret == null) {
            listener.onFailed(AdError(message = "BuzzBanner is not initialized."))
            return
        }
        // The age verifier is read on each request, so a verifier set later still applies. The
        // view is then resumed, the same call that the host's onResume makes.
        bannerAdView.setAppKeySetting(AppKeySetting(appId, appSecret, BuzzBanner.ageVerifier.isVerified()))
        bannerAdView.onResume()
    }

    fun onResume() = bannerAdView.onResume()

    fun onPause() = bannerAdView.onPause()

    fun onDestroy() = bannerAdView.onDestroy()
}
