package com.zenvitec.buzzad.benefit.presentation.nativead

/**
 * The native ads loaded in this process, so that a change to one ad reaches every copy of it.
 */
class NativeAdPool private constructor() {
    private val ads = mutableListOf<NativeAd>()

    fun interface Action {
        fun onItem(ad: NativeAd)
    }

    @Synchronized
    fun add(nativeAd: NativeAd) {
        ads.add(nativeAd)
    }

    @Synchronized
    fun getNativeAd(adId: Int): NativeAd? = ads.lastOrNull { it.id == adId }

    /** Runs the action on every loaded ad with this id. */
    fun iterateAds(adId: Int, action: Action) {
        synchronized(this) { ads.filter { it.id == adId } }.forEach { action.onItem(it) }
    }

    companion object {
        private val instance = NativeAdPool()

        @JvmStatic
        fun getInstance(): NativeAdPool = instance
    }
}
