/*
 * Implemented by NativeComponentProviderImpl, which ignores the unit id.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.di

/**
 * Hands out the interstitial component of a unit.
 */
interface InterstitialComponentProvider {
    fun getInterstitialComponent(unitId: String): InterstitialComponent
}
