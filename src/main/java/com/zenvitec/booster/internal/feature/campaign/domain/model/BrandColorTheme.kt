/*
 * Turns the theme's color strings into color ints for the current light or night mode of the
 * Context it is given.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * The host's brand colors as "#RRGGBB" strings; the dark ones apply in night mode.
 */
@Parcelize
data class BrandColorTheme(
    val primary: String,
    val secondary: String,
    val secondaryVariant: String,
    val darkPrimary: String,
    val darkSecondary: String,
    val darkSecondaryVariant: String,
) : Parcelable {
    /**
     * Every getter reads the night flag again, so the same theme gives other colors after a mode
     * change; Color.parseColor throws IllegalArgumentException for a malformed string.
     */
    @ColorInt
    fun getPrimaryColor(context: Context): Int = Color.parseColor(if (isNight(context)) darkPrimary else primary)

    @ColorInt
    fun getSecondaryColor(context: Context): Int = Color.parseColor(if (isNight(context)) darkSecondary else secondary)

    @ColorInt
    fun getSecondaryVariantColor(context: Context): Int =
        Color.parseColor(if (isNight(context)) darkSecondaryVariant else secondaryVariant)

    /**
     * Keeps only the night bits of uiMode; both UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED count
     * as light.
     */
    private fun isNight(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
