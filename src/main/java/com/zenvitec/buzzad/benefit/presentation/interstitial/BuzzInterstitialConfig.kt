/*
 * The private constructor makes Builder the only way in. Its setters return the builder for
 * chaining, and build copies the values held at that moment.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial

import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator

/**
 * How an interstitial is shown: its theme, whether the inquiry button shows, and the navigator of
 * its link to the benefit hub (none: no link).
 */
class BuzzInterstitialConfig private constructor(
    val buzzAdInterstitialTheme: BuzzInterstitialThemeInternal,
    val isInquiryButtonEnabled: Boolean,
    val buzzAdNavigator: BuzzAdNavigator?,
) {
    class Builder {
        /**
         * Defaults are the default theme, the inquiry button shown and no navigator, so there is
         * no link unless one is set.
         */
        private var theme: BuzzInterstitialThemeInternal = BuzzInterstitialThemeInternal.getDefault()
        private var inquiryButtonEnabled = true
        private var buzzAdNavigator: BuzzAdNavigator? = null

        fun theme(theme: BuzzInterstitialThemeInternal) = apply { this.theme = theme }

        fun inquiryButtonEnabled(enabled: Boolean) = apply { inquiryButtonEnabled = enabled }

        fun buzzAdNavigator(navigator: BuzzAdNavigator?) = apply { buzzAdNavigator = navigator }

        fun build() = BuzzInterstitialConfig(theme, inquiryButtonEnabled, buzzAdNavigator)
    }
}
