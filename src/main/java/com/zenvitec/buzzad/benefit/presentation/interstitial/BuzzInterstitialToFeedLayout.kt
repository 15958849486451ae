/*
 * Inflates the interstitial link layout into this LinearLayout and tints its navigation icon and
 * title with the theme's primary color. The global theme is applied on construction, and
 * setBuzzAdTheme replaces it and reapplies the color.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecThemeInternal

class BuzzInterstitialToFeedLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttr) {
    private var theme: ZenvitecThemeInternal<*> = BuzzThemeInternal.getGlobalTheme()
    private val inflatedView: View =
        inflate(context, R.layout.buzz_interstitial_view_interstitial_ad_link, this)
    /**
     * The !! makes construction throw if the inflated layout lacks this id.
     */
    private val navigationIcon: ImageView = inflatedView.findViewById<ImageView>(R.id.navigationIcon)!!
    private val navigationTitle: TextView =
        inflatedView.findViewById<TextView>(R.id.navigationTitleText)!!

    /**
     * Runs after the field initializers above, so theme and both views already exist when the
     * colors are applied.
     */
    init {
        applyTheme()
    }

    private fun applyTheme() {
        val colorPrimary = theme.colorPrimary()
        // mutate gives this view its own drawable state, so the tint does not spread to other
        // users of the same drawable resource.
        navigationIcon.drawable.mutate().also {
            it.setTintMode(PorterDuff.Mode.SRC_ATOP)
            it.setTint(colorPrimary)
        }
        navigationTitle.setTextColor(colorPrimary)
    }

    fun setBuzzAdTheme(buzzAdTheme: BuzzInterstitialThemeInternal) {
        theme = buzzAdTheme
        applyTheme()
    }
}
