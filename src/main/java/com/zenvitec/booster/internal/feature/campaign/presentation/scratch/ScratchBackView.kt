/*
 * Shows a scratch lottery's result as centered bold text, colored with the brand theme's primary
 * color.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.scratch

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme

/**
 * The result of a scratch lottery, under its scratch layer.
 */
internal class ScratchBackView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : AppCompatTextView(context, attributeSet) {

    /**
     * Sets the text and the style together, so calling it again restyles the view as well as
     * replacing the text. The 20f is in scaled pixels, as setTextSize(float) takes.
     */
    fun renderView(resultText: String, brandColorTheme: BrandColorTheme) {
        text = resultText
        gravity = Gravity.CENTER
        textSize = 20f
        typeface = Typeface.DEFAULT_BOLD
        setTextColor(brandColorTheme.getPrimaryColor(context))
    }
}
