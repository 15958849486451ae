/*
 * Holds ads through weak references, so the pool keeps none of them alive; cleared references are
 * pruned on each add. NativeAdLoader adds every ad it loads, and the same id may appear more than
 * once.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import java.lang.ref.WeakReference

/**
 * The native ads loaded in this process that are still in use, so that a change to one ad reaches
 * every copy of it.
 */
class NativeAdPool private constructor() {
    private val ads = mutableListOf<WeakReference<NativeAd>>()

    fun interface Action {
        fun onItem(ad: NativeAd)
    }

    @Synchronized
    fun add(nativeAd: NativeAd) {
        ads.removeAll { it.get() == null }
        ads.add(WeakReference(nativeAd))
    }

    /**
     * When several ads share an id, the one added last is returned.
     */
    @Synchronized
    fun getNativeAd(adId: Int): NativeAd? = ads.mapNotNull { it.get() }.lastOrNull { it.id == adId }

    /** Runs the action on every loaded ad with this id. */
    fun iterateAds(adId: Int, action: Action) {
        // The matching ads are copied under the lock and the actions run outside it, so a slow
        // action blocks no other caller.
        synchronized(this) { ads.mapNotNull { it.get() }.filter { it.id == adId } }.forEach { action.onItem(it) }
    }

    companion object {
        private val instance = NativeAdPool()

        @JvmStatic
        fun getInstance(): NativeAdPool = instance
    }
}
