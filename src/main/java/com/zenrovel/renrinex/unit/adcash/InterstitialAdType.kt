/*
 * Public mirror of InterstitialUnit; values are matched to it by constant name.
 */
package com.zenrovel.renrinex.unit.adcash

enum class InterstitialAdType {
    INTERSTITIAL,
    INTERSTITIAL_NATIVE,
    INTERSTITIAL_BOX,
    INTERSTITIAL_HOUSE,
    INTERSTITIAL_VIDEO,
    INTERSTITIAL_REWARD_VIDEO,
}
