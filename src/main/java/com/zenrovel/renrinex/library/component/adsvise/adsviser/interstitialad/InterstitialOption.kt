/*
 * Carries an optional background color for an interstitial, null by default.
 */
package com.zenrovel.renrinex.library.component.adsvise.adsviser.interstitialad

data class InterstitialOption(
    val backgroundColor: Int? = null
)
