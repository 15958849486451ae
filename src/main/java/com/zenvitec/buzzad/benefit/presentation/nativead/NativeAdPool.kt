package com.zenvitec.buzzad.benefit.presentation.nativead

/**
 * The loaded native ads of the app, by their campaign id.
 */
class NativeAdPool private constructor() {
    private val nativeAds = mutableMapOf<Int, NativeAd>()

    fun getNativeAd(campaignId: Int): NativeAd? = synchronized(nativeAds) { nativeAds[campaignId] }

    companion object {
        private val instance = NativeAdPool()

        @JvmStatic
        fun getInstance(): NativeAdPool = instance
    }
}
