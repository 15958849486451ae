/*
 * Registers an app's own BuzzCtaView subclass with BuzzThemeInternal.
 */
package com.zenvitec.buzzbenefit

import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal

object BuzzTheme {
    fun setCustomBuzzCtaView(customCtaView: Class<out BuzzCtaView>){
        BuzzThemeInternal.setCustomCtaView(customCtaView)
    }
}
