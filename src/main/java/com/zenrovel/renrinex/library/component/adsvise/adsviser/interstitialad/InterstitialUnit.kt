/*
 * Kinds of interstitial a loader reports; InterstitialAdType must keep the same constant names,
 * since the adcash loader converts between them by name.
 */
package com.zenrovel.renrinex.library.component.adsvise.adsviser.interstitialad

enum class InterstitialUnit {
    INTERSTITIAL,
    INTERSTITIAL_NATIVE,
    INTERSTITIAL_BOX,
    INTERSTITIAL_HOUSE,
    INTERSTITIAL_VIDEO,
    INTERSTITIAL_REWARD_VIDEO,
}
