/*
 * Interstitial theme that starts as a copy of the given theme through apply in init, while
 * getDefault builds one from BuzzThemeInternal's global theme.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial

import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecThemeInternal

open class BuzzInterstitialThemeInternal(zenvitecTheme: ZenvitecThemeInternal<*>) :
    ZenvitecThemeInternal<BuzzInterstitialThemeInternal>() {

    init {
        apply(zenvitecTheme)
    }

    companion object {
        @JvmStatic
        fun getDefault(): BuzzInterstitialThemeInternal = BuzzInterstitialThemeInternal(BuzzThemeInternal.getGlobalTheme())
    }

}
