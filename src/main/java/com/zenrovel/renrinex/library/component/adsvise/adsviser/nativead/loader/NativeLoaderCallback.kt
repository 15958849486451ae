/*
 * Events from one native SSP load. onLoaded hands over the filled ad, which BannerAdView adds as a
 * view, with the network that served it. onFailed lets the caller move on to its next unit.
 */
package com.zenrovel.renrinex.library.component.adsvise.adsviser.nativead.loader

import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.zenrovel.renrinex.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.renrinex.library.component.adsvise.adsviser.AdsviserNetworkUnit

interface NativeLoaderCallback {
    fun onLoaded(nativeAd: AdPopcornSSPNativeAd, networkUnit: AdsviserNetworkUnit)
    fun onFailed(error: AdsviserErrorUnit.Error)
    fun onImpression()
    fun onClicked()
}
