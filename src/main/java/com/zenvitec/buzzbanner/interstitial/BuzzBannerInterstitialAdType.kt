/*
 * Mirrors the ad library's six interstitial ad types one to one, so module callers can work with
 * this enum. Two companion functions convert in each direction, and mapping a value one way and
 * then back returns the same constant.
 */
package com.zenvitec.buzzbanner.interstitial

import com.zenrovel.renrinex.unit.adcash.InterstitialAdType

enum class BuzzBannerInterstitialAdType {
    INTERSTITIAL,
    INTERSTITIAL_NATIVE,
    INTERSTITIAL_BOX,
    INTERSTITIAL_HOUSE,
    INTERSTITIAL_VIDEO,
    INTERSTITIAL_REWARD_VIDEO;

    companion object {
        /**
         * Both when expressions are exhaustive with no else branch, so adding a constant to either
         * enum stops compilation until a matching case is added here.
         */
        fun map(interstitialAdType: InterstitialAdType): BuzzBannerInterstitialAdType {
            return when (interstitialAdType) {
                InterstitialAdType.INTERSTITIAL -> INTERSTITIAL
                InterstitialAdType.INTERSTITIAL_NATIVE -> INTERSTITIAL_NATIVE
                InterstitialAdType.INTERSTITIAL_BOX -> INTERSTITIAL_BOX
                InterstitialAdType.INTERSTITIAL_HOUSE -> INTERSTITIAL_HOUSE
                InterstitialAdType.INTERSTITIAL_VIDEO -> INTERSTITIAL_VIDEO
                InterstitialAdType.INTERSTITIAL_REWARD_VIDEO -> INTERSTITIAL_REWARD_VIDEO
            }
        }

        /**
         * Overloaded on parameter type; for example, INTERSTITIAL_VIDEO maps to
         * InterstitialAdType.INTERSTITIAL_VIDEO, and the first function maps it back.
         */
        fun map(buzzBannerInterstitialAdType: BuzzBannerInterstitialAdType): InterstitialAdType {
            return when (buzzBannerInterstitialAdType) {
                INTERSTITIAL -> InterstitialAdType.INTERSTITIAL
                INTERSTITIAL_NATIVE -> InterstitialAdType.INTERSTITIAL_NATIVE
                INTERSTITIAL_BOX -> InterstitialAdType.INTERSTITIAL_BOX
                INTERSTITIAL_HOUSE -> InterstitialAdType.INTERSTITIAL_HOUSE
                INTERSTITIAL_VIDEO -> InterstitialAdType.INTERSTITIAL_VIDEO
                INTERSTITIAL_REWARD_VIDEO -> InterstitialAdType.INTERSTITIAL_REWARD_VIDEO
            }
        }
    }
}
