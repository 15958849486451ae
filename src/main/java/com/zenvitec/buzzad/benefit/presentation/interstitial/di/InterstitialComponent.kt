/*
 * Filled by NativeComponentProviderImpl, which sets the interstitial's navigator.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.di

import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitial

/**
 * Injects a unit's interstitials.
 */
interface InterstitialComponent {
    fun inject(buzzInterstitial: BuzzInterstitial)
}
