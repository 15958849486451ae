/*
 * Requests the placement's ad units, walks them in order and loads the first house unit that
 * fills, skipping units of other networks. Its keys come from AdcashSettings.appKeySetting, so
 * requestAd reports NOT_INITIALIZED while that is unset. The current InterstitialHouseLoader is
 * held in loader. Its callback forwards opened, clicked and closed to the listener and, on load,
 * hands the listener an InterstitialExecutor bound to that loader. The host forwards pause, resume
 * and destroy to it.
 */
package com.zenrovel.renrinex.unit.adcash.loader

import android.app.Activity
import com.zenrovel.renrinex.business.data.behavior.service.advertising.response.adunit.ResAdsUnit
import com.zenrovel.renrinex.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.renrinex.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.renrinex.library.component.adsvise.adsviser.interstitialad.InterstitialUnit
import com.zenrovel.renrinex.library.component.adsvise.adsviser.interstitialad.loader.InterstitialHouseLoader
import com.zenrovel.renrinex.library.component.adsvise.adsviser.interstitialad.loader.InterstitialLoaderBase
import com.zenrovel.renrinex.library.component.adsvise.adsviser.interstitialad.loader.InterstitialLoaderCallback
import com.zenrovel.renrinex.unit.adcash.AdError
import com.zenrovel.renrinex.unit.adcash.AdcashSettings
import com.zenrovel.renrinex.unit.adcash.InterstitialAdType

/**
 * An interstitial for one placement, with the keys that the banner was given. requestAd asks the
 * ad service for the placement's ad units and loads the first that fills (house images); the
 * listener then gets an executor that shows it in the interstitial viewer.
 */
class InterstitialAdLoader(
    private val ownerActivity: Activity,
    private val placementId: String,
    private val listener: InterstitialListener,
) {
    /**
     * Replaced on each attempt, so only the latest loader gets the lifecycle calls.
     */
    private var loader: InterstitialLoaderBase? = null

    interface InterstitialListener {
        fun onLoaded(executor: InterstitialExecutor, adType: InterstitialAdType)
        fun onOpened()
        fun onClosed(completed: Boolean)
        fun onFailed(error: AdError)
        fun onClicked()
    }

    /**
     * Inner, so that a failed show can reach the outer listener; a false result from the loader's
     * show becomes an UNKNOWN AdError.
     */
    inner class InterstitialExecutor internal constructor(private val loader: InterstitialLoaderBase) {
        fun show() {
            loader.show { shown ->
                if (!shown) listener.onFailed(AdError(AdError.UNKNOWN, "The interstitial could not be shown."))
            }
        }
    }

    fun requestAd() {
        val setting = AdcashSettings.appKeySetting ?: run {
            listener.onFailed(AdError(AdError.NOT_INITIALIZED, "AppKeySetting is not set."))
            return
        }
        // With no units, the service's error is passed on, or a default AdError with code UNKNOWN
        // if none was given.
        AdcashSettings.retrieveAdUnits(ownerActivity, setting, placementId) { units, error ->
            if (units == null) listener.onFailed(error ?: AdError()) else load(units, 0)
        }
    }

    /**
     * Recurses along the list. Example: for units [SSP, HOUSE], index 0 is skipped and index 1 is
     * loaded. If that house load fails, index 2 is tried, which is past the end and gives NO_FILL.
     */
    private fun load(units: List<ResAdsUnit.AdUnit>, index: Int) {
        val unit = units.getOrNull(index) ?: run {
            listener.onFailed(AdError(AdError.NO_FILL, "No ad for placement $placementId."))
            return
        }
        if (unit.network != ResAdsUnit.NETWORK_HOUSE) {
            load(units, index + 1)
            return
        }
        loader = InterstitialHouseLoader(ownerActivity, unit.imageUrl, unit.landingUrl, null, object : InterstitialLoaderCallback {
            override fun onLoaded(interstitialUnit: InterstitialUnit, networkUnit: AdsviserNetworkUnit) {
                // loader is null after onDestroy, so a load that finishes later reaches no
                // listener. valueOf throws unless both enums share the constant's name.
                loader?.let { listener.onLoaded(InterstitialExecutor(it), InterstitialAdType.valueOf(interstitialUnit.name)) }
            }

            override fun onFailed(error: AdsviserErrorUnit.Error) = load(units, index + 1)
            override fun onOpened() = listener.onOpened()
            override fun onClosed(completed: Boolean) = listener.onClosed(completed)
            override fun onClicked() = listener.onClicked()
        })
        loader?.requestLoad()
    }

    fun onDestroy() {
        loader?.onDestroy()
        loader = null
    }

    fun onPause() {
        loader?.onPause()
    }

    fun onResume() {
        loader?.onResume()
    }
}
