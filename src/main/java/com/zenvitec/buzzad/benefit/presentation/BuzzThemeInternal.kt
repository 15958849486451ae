package com.zenvitec.buzzad.benefit.presentation

import androidx.annotation.ColorInt
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecThemeInternal
import com.zenvitec.buzzbenefit.BuzzCtaView

class BuzzThemeInternal : ZenvitecThemeInternal<BuzzThemeInternal>() {

    companion object {
        /**
         * One instance shared across the process; it is never reassigned here.
         */
        private var globalTheme: BuzzThemeInternal = BuzzThemeInternal()

        @JvmStatic
        fun getGlobalTheme(): BuzzThemeInternal {
            return globalTheme
        }

        @JvmStatic
        fun setPrimaryColor(@ColorInt color: Int) {
            // These setters act on the same instance that getGlobalTheme returns, so earlier
            // callers holding that reference are affected too.
            globalTheme.colorPrimary(color)
        }

        @JvmStatic
        fun setCustomCtaView(customCtaView: Class<out BuzzCtaView>) {
            globalTheme.ctaViewClass(customCtaView)
        }
    }
}
