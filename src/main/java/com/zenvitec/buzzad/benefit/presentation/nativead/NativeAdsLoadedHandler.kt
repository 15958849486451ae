/*
 * Function object that passes a loaded ad list straight to onAdsLoaded.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

class NativeAdsLoadedHandler(
    private val listener: NativeAdLoader.OnAdsLoadedListener,
) : (MutableList<NativeAd>) -> Unit {
    override fun invoke(nativeAds: MutableList<NativeAd>) = listener.onAdsLoaded(nativeAds)
}
