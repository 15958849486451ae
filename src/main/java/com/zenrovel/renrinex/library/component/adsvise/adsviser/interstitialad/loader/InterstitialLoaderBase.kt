/*
 * Sets the contract every interstitial source keeps. The host forwards the lifecycle calls and
 * calls requestLoad. After the source's callback reports onLoaded, the host calls show, whose
 * block receives false when the ad could not be displayed.
 */
package com.zenrovel.renrinex.library.component.adsvise.adsviser.interstitialad.loader

import com.zenrovel.renrinex.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.renrinex.library.component.adsvise.adsviser.interstitialad.InterstitialUnit

/**
 * One interstitial source: it loads, reports through its InterstitialLoaderCallback and shows.
 */
internal abstract class InterstitialLoaderBase {
    abstract val loaderName: String
    abstract val networkUnitNum: Int
    abstract val interstitialUnit: InterstitialUnit
    abstract val isLoaded: Boolean

    /**
     * Looked up from networkUnitNum on every read, so it always follows the number.
     */
    val networkUnit: AdsviserNetworkUnit
        get() = AdsviserNetworkUnit.fromValue(networkUnitNum)

    abstract fun onDestroy()
    abstract fun onPause()
    abstract fun onResume()
    abstract fun requestLoad()
    abstract fun show(blockCallback: (Boolean) -> Unit)
}
