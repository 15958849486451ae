/*
 * A process-wide singleton, made when the class loads, with two maps keyed by unit id. A set
 * replaces that unit's earlier value, and nothing here removes one. A get with a null or unknown
 * id returns null.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitialListener

/**
 * Hands an interstitial's ads and config, by unit id, to the screen that shows them, and the
 * listener of the interstitial shown last.
 */
class BuzzInterstitialDataManager private constructor() {
    /**
     * One field for all units, so setting it for a new interstitial replaces the previous
     * listener.
     */
    var interstitialAdEventListener: BuzzInterstitialListener? = null
    private val configs = mutableMapOf<String, BuzzInterstitialConfig>()
    private val nativeAds = mutableMapOf<String, List<NativeAd>>()

    fun setConfig(unitId: String, config: BuzzInterstitialConfig) {
        configs[unitId] = config
    }

    fun getConfig(unitId: String?): BuzzInterstitialConfig? = configs[unitId]

    fun setNativeAds(unitId: String, ads: List<NativeAd>) {
        nativeAds[unitId] = ads
    }

    fun getNativeAds(unitId: String?): List<NativeAd>? = nativeAds[unitId]

    companion object {
        private val instance = BuzzInterstitialDataManager()

        @JvmStatic
        fun getInstance(): BuzzInterstitialDataManager = instance
    }
}
