/*
 * Three callbacks: load success, load failure carrying its BuzzAdError, and the screen's close.
 */
package com.zenvitec.buzzbenefit.interstitial

import com.zenvitec.buzzbenefit.BuzzAdError

/**
 * Hears how an interstitial's load went and when its screen is closed.
 */
interface BuzzInterstitialListener {
    fun onAdLoaded()

    fun onAdLoadFailed(error: BuzzAdError)

    fun onAdClosed()
}
