/*
 * Events an interstitial source sends back to its owner. onLoaded or onFailed answers a load
 * request, and the others report what happens once the ad is shown, with onClosed carrying the
 * completed flag.
 */
package com.zenrovel.renrinex.library.component.adsvise.adsviser.interstitialad.loader

import com.zenrovel.renrinex.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.renrinex.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.renrinex.library.component.adsvise.adsviser.interstitialad.InterstitialUnit

internal interface InterstitialLoaderCallback {
    fun onLoaded(interstitialUnit: InterstitialUnit, networkUnit: AdsviserNetworkUnit)
    fun onFailed(error: AdsviserErrorUnit.Error)
    fun onOpened()
    fun onClosed(completed: Boolean)
    fun onClicked()
}
