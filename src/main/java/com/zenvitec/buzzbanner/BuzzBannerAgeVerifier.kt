/*
 * Read by BuzzBannerAdLoader on each requestAd and passed in its AppKeySetting.
 */
package com.zenvitec.buzzbanner

/**
 * Tells the ad service whether the user's age is verified.
 */
interface BuzzBannerAgeVerifier {
    fun isVerified(): Boolean
}
