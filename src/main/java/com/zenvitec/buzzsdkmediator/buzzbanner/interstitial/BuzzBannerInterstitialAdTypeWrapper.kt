/*
 * Mirrors the BuzzBanner SDK's interstitial ad types one to one, so code outside the SDK can use
 * this enum instead. Two companion map overloads convert in each direction with name-for-name when
 * expressions.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner.interstitial

import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdType

enum class BuzzBannerInterstitialAdTypeWrapper {
    INTERSTITIAL,
    INTERSTITIAL_NATIVE,
    INTERSTITIAL_BOX,
    INTERSTITIAL_HOUSE,
    INTERSTITIAL_VIDEO,
    INTERSTITIAL_REWARD_VIDEO,
    ;

    companion object {
        /**
         * The when has no else and is used as an expression, so it must cover every SDK constant.
         * A constant added to the SDK enum stops compilation here until it gets a branch.
         */
        fun map(buzzBannerInterstitialAdType: BuzzBannerInterstitialAdType): BuzzBannerInterstitialAdTypeWrapper {
            return when (buzzBannerInterstitialAdType) {
                BuzzBannerInterstitialAdType.INTERSTITIAL -> INTERSTITIAL
                BuzzBannerInterstitialAdType.INTERSTITIAL_NATIVE -> INTERSTITIAL_NATIVE
                BuzzBannerInterstitialAdType.INTERSTITIAL_BOX -> INTERSTITIAL_BOX
                BuzzBannerInterstitialAdType.INTERSTITIAL_HOUSE -> INTERSTITIAL_HOUSE
                BuzzBannerInterstitialAdType.INTERSTITIAL_VIDEO -> INTERSTITIAL_VIDEO
                BuzzBannerInterstitialAdType.INTERSTITIAL_REWARD_VIDEO -> INTERSTITIAL_REWARD_VIDEO
            }
        }

        /**
         * This is the inverse of the other map, and Kotlin picks between the two overloads by
         * argument type. map(map(x)) therefore returns x for each of the six constants, for
         * example INTERSTITIAL_BOX back to INTERSTITIAL_BOX.
         */
        fun map(buzzBannerInterstitialAdTypeWrapper: BuzzBannerInterstitialAdTypeWrapper): BuzzBannerInterstitialAdType {
            return when (buzzBannerInterstitialAdTypeWrapper) {
                INTERSTITIAL -> BuzzBannerInterstitialAdType.INTERSTITIAL
                INTERSTITIAL_NATIVE -> BuzzBannerInterstitialAdType.INTERSTITIAL_NATIVE
                INTERSTITIAL_BOX -> BuzzBannerInterstitialAdType.INTERSTITIAL_BOX
                INTERSTITIAL_HOUSE -> BuzzBannerInterstitialAdType.INTERSTITIAL_HOUSE
                INTERSTITIAL_VIDEO -> BuzzBannerInterstitialAdType.INTERSTITIAL_VIDEO
                INTERSTITIAL_REWARD_VIDEO -> BuzzBannerInterstitialAdType.INTERSTITIAL_REWARD_VIDEO
            }
        }
    }
}
