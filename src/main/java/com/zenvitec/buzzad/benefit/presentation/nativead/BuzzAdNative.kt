/*
 * Adapts NativeAdLoader for one unit id. Each method converts a request into loader params with
 * refresh on and wraps the caller's listener in a loader callback. Both methods share one loader
 * created with the instance.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzbenefit.BuzzAdError

class BuzzAdNative(val unitId: String) {
    private val nativeAdLoader = NativeAdLoader(unitId)

    fun loadAd(nativeAdRequest: NativeAdRequest, adLoadListener: AdLoadListener) {
        val listener = object : NativeAdLoader.OnAdLoadedListener {
            override fun onAdLoaded(nativeAd: NativeAd) {
                adLoadListener.onAdLoaded(nativeAd)
            }

            override fun onLoadError(error: BuzzAdError) {
                adLoadListener.onLoadFailed(error)
            }
        }

        // Refresh is always true, and only the image-type flag comes from the request.
        val loaderParams = NativeAdLoaderParams.Builder()
            .imageTypesEnabled(nativeAdRequest.imageTypeEnabled)
            .refresh(true)
            .build()

        nativeAdLoader.loadAd(listener, loaderParams)
    }

    fun loadAds(nativeAdRequest: NativeAdsRequest, adsLoadListener: AdsLoadListener) {
        val listener = object : NativeAdLoader.OnAdsLoadedListener {
            override fun onAdsLoaded(nativeAds: Collection<NativeAd>) {
                // Copies the collection into a List, as AdsLoadListener expects.
                adsLoadListener.onAdsLoaded(nativeAds.toList())
            }

            override fun onLoadError(error: BuzzAdError) {
                adsLoadListener.onLoadFailed(error)
            }
        }

        // Unlike the single-ad path, this passes the request's adCount.
        val loaderParams = NativeAdLoaderParams.Builder()
            .count(nativeAdRequest.adCount)
            .imageTypesEnabled(nativeAdRequest.imageTypeEnabled)
            .refresh(true)
            .build()

        nativeAdLoader.loadAds(listener, loaderParams)
    }

    interface AdLoadListener {
        fun onAdLoaded(nativeAd: NativeAd)

        fun onLoadFailed(error: BuzzAdError)
    }

    interface AdsLoadListener {
        fun onAdsLoaded(ads: List<NativeAd>)

        fun onLoadFailed(error: BuzzAdError)
    }

}
