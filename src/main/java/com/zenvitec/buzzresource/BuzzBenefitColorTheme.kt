/*
 * Keeps process-wide theme state for BuzzBenefit UI: a light, dark or system mode and one primary
 * color per mode. It turns that state into colors, a re-configured Context and button drawables.
 * setThemeMode and setThemeColors write the shared fields, and isLightMode resolves the mode,
 * using the device night flag for SYSTEM. Every other reader goes through isLightMode to pick the
 * light or dark primary. The drawable builders composite resource colors onto that primary with
 * blendColors, so they reflect whatever mode and colors are set at the moment they are called.
 */
package com.zenvitec.buzzresource

import androidx.core.content.ContextCompat
import androidx.core.math.MathUtils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

import androidx.annotation.ColorInt

import com.zenvitec.lib.BuzzLog

import org.json.JSONObject

/**
 * A utility object that manages color-related functionalities for BuzzBenefit components.
 * This object provides methods to determine the current theme mode, retrieve primary colors,
 * update theme colors from a JSON string, and create customized context with the appropriate UI mode.
 */
object BuzzBenefitColorTheme {

    private const val TAG = "BuzzBenefitColorTheme"
    /**
     * This is the starting color for both modes and the fallback for any missing or unparsable
     * value.
     */
    private const val DEFAULT_PRIMARY_COLOR_VALUE = "#2563EB"

    private var themeMode: BuzzBenefitThemeMode = BuzzBenefitThemeMode.SYSTEM

    @ColorInt
    private var lightPrimaryColor: Int = Color.parseColor(DEFAULT_PRIMARY_COLOR_VALUE)

    @ColorInt
    private var darkPrimaryColor: Int = lightPrimaryColor

    fun isLightMode(context: Context): Boolean {
        val isLightMode = when (themeMode) {
            BuzzBenefitThemeMode.LIGHT -> true
            BuzzBenefitThemeMode.DARK -> false
            BuzzBenefitThemeMode.SYSTEM -> {
                // An undefined night mode counts as light, so under SYSTEM only an explicit
                // UI_MODE_NIGHT_YES yields dark.
                when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> true
                    Configuration.UI_MODE_NIGHT_YES -> false
                    else -> true
                }
            }
        }
        return isLightMode
    }

    /**
     * Returns the current primary color based on the theme mode.
     */
    @ColorInt
    fun getPrimaryColor(context: Context): Int {
        return if (isLightMode(context)) {
            lightPrimaryColor
        } else {
            darkPrimaryColor
        }
    }

    /**
     * Creates a new context with a configuration that matches the current theme mode.
     * The method examines the theme mode and creates an appropriate context with the
     * correct UI mode flag (UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO).
     */
    fun getThemedContext(context: Context): Context {
        return if (isLightMode(context)) {
            // The configuration is copied so the source context stays untouched. The night bits
            // are cleared before the wanted flag is OR-ed in, because OR alone on a YES
            // configuration would leave both NO and YES bits set.
            val configuration = Configuration(context.resources.configuration).apply {
                uiMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_NO
            }
            context.createConfigurationContext(configuration)
        } else {
            val configuration = Configuration(context.resources.configuration).apply {
                uiMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_YES
            }
            context.createConfigurationContext(configuration)
        }
    }

    /**
     * Updates the theme mode.
     */
    fun setThemeMode(themeMode: BuzzBenefitThemeMode) {
        BuzzLog.d(TAG, "updateThemeMode. old: ${this.themeMode}, new: $themeMode")
        this.themeMode = themeMode
    }

    /**
     * Updates the primary color values for light and dark themes.
     *
     * @param benefitWebThemeColorJsonString The JSON string of BuzzBenefitWebThemeColor to be used
     */
    fun setThemeColors(benefitWebThemeColorJsonString: String) {
        var isFailedToParse = false
        var primaryColorLightValue = DEFAULT_PRIMARY_COLOR_VALUE
        var primaryColorDarkValue = DEFAULT_PRIMARY_COLOR_VALUE
        BuzzLog.d(TAG, "updateThemeColor 1\n\t" + benefitWebThemeColorJsonString)

        try {
            // A missing lightPrimary throws, so both colors fall back to the default, while a
            // missing darkPrimary just reuses the light value. For {"lightPrimary":"#FF0000"},
            // both modes become #FF0000.
            val jsonObject = JSONObject(benefitWebThemeColorJsonString)
            primaryColorLightValue = if (jsonObject.has("lightPrimary")) {
                jsonObject.getString("lightPrimary")
            } else {
                throw IllegalArgumentException("lightPrimary is required.")
            }
            primaryColorDarkValue = if (jsonObject.has("darkPrimary")) {
                jsonObject.getString("darkPrimary")
            } else {
                primaryColorLightValue
            }
        } catch (e: Exception) {
            isFailedToParse = true
        }

        if (isFailedToParse) {
            BuzzLog.e(TAG, "Failed to parse BuzzBenefitWebThemeColor. Use default color.")
        }

        // Colors are parsed outside the try, so well-formed JSON with one bad color string falls
        // back only for that color instead of discarding both.
        lightPrimaryColor = parseColorOrDefault(primaryColorLightValue)
        darkPrimaryColor = parseColorOrDefault(primaryColorDarkValue)
        // Logs each stored color as #RRGGBB with the alpha byte masked off, followed by the raw
        // signed int.
        BuzzLog.d(
            TAG,
            "updateThemeColor 2\n\t" +
                "primaryColorLight: ${String.format("#%06X", (0xFFFFFF and lightPrimaryColor))} ($lightPrimaryColor)\n\t" +
                "primaryColorDark: ${String.format("#%06X", (0xFFFFFF and darkPrimaryColor))} ($darkPrimaryColor)\n"
        )
    }

    @ColorInt
    private fun parseColorOrDefault(colorValue: String): Int {
        return try {
            Color.parseColor(colorValue)
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to parse color: $colorValue. Use default color.")
            Color.parseColor(DEFAULT_PRIMARY_COLOR_VALUE)
        }
    }

    /**
     * Gets the themed drawable for the button background.
     */
    fun getButtonBackground(context: Context): StateListDrawable {
        val primaryColor = getPrimaryColor(context)
        // The pressed color is the overlay resource composited over the primary, so how strong it
        // looks depends on that resource's alpha.
        val overlayColor = blendColors(primaryColor, ContextCompat.getColor(context, R.color.zenvitec_components_button_pressed_overlay))
        val cornerRadius = context.resources.getDimension(R.dimen.zenvitec_components_button_size_large_radii)

        val defaultDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius
            setColor(primaryColor)
        }

        val pressedDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius
            setColor(overlayColor)
        }

        // A StateListDrawable picks the first matching state set and the empty set matches
        // everything, so the default must be added last or the pressed state would never show.
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
            addState(intArrayOf(), defaultDrawable)
        }
    }

    /**
     * Gets the themed drawable for the CTA (Call to Action) background.
     */
    fun getCtaViewBackground(context: Context): StateListDrawable {
        val primaryColor = getPrimaryColor(context)
        val pressedPrimaryColor = blendColors(primaryColor, ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_button_pressed_overlay))
        val defaultBackgroundColor = ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_background_default)
        // Gives the primary an alpha of 255 × 0.6 = 153 (0x99) and composites it over the default
        // background. For example, a black background under a primary with red 200 yields red 0.6
        // × 200 = 120.
        val tintedBackgroundColor = blendColors(defaultBackgroundColor, (255 * MathUtils.clamp(0.6f, 0f, 1f)).toInt() shl 24 or (0xFFFFFF and primaryColor))
        // This is much larger than the half-height of typical views, so the ends draw fully
        // rounded.
        val cornerRadius = 1000f

        val defaultDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius
            setColor(primaryColor)
        }

        val pressedDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius
            setColor(pressedPrimaryColor)
        }

        val tintedBackgroundDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius
            setColor(tintedBackgroundColor)
        }

        // Pressed is added first, so it wins over selected and disabled; selected and disabled
        // (negative state_enabled) views both get the tinted background.
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
            addState(intArrayOf(android.R.attr.state_selected), tintedBackgroundDrawable)
            addState(intArrayOf(-android.R.attr.state_enabled), tintedBackgroundDrawable)
            addState(intArrayOf(), defaultDrawable)
        }
    }

    /**
     * Blends two colors using alpha compositing.
     * The foreground color is composited over the background color.
     */
    @ColorInt
    private fun blendColors(
        @ColorInt background: Int,
        @ColorInt foreground: Int
    ): Int {
        // Only the foreground's alpha is used. The result is always opaque because Color.rgb sets
        // alpha to 255, and channels are truncated rather than rounded.
        val alpha = Color.alpha(foreground) / 255f
        val inverseAlpha = 1f - alpha

        val foregroundRed = Color.red(foreground)
        val foregroundGreen = Color.green(foreground)
        val foregroundBlue = Color.blue(foreground)

        val backgroundRed = Color.red(background)
        val backgroundGreen = Color.green(background)
        val backgroundBlue = Color.blue(background)

        val red = (foregroundRed * alpha + backgroundRed * inverseAlpha).toInt()
        val green = (foregroundGreen * alpha + backgroundGreen * inverseAlpha).toInt()
        val blue = (foregroundBlue * alpha + backgroundBlue * inverseAlpha).toInt()

        return Color.rgb(red, green, blue)
    }
}
