package app.support2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import graphics.ColorValue
import indication.LocalIndication
import ripple.LocalRippleTheme
import ripple.rememberRipple
import selection.LocalSelectionColors
import selection.SelectionColors
import theme.ColorScheme
import theme.DefaultRippleTheme
import theme.LocalColors
import theme.LocalContentAlpha
import theme.LocalContentColor
import theme.LocalShapes
import theme.LocalTypography
import theme.ProvideTypography
import theme.Shapes
import theme.Typography
import theme.contentColorFor
import theme.update

object AppConstants {

    const val MARKET_URL_PREFIX = "market://details?id="
    const val PACKAGE_NAME = "com.samsung.everland.android.mobileApp"
    const val CLEARTEXT_ERROR = "ERR_CLEARTEXT_NOT_PERMITTED"
    const val DEEPLINK_SCHEME = "everlanddeeplink"
    const val DSS_TAG = "dss"
    const val DATABASE_NAME = "iam-database"
    const val DEBUG_ENABLED = false
    const val STAGING_ENABLED = false
    const val TEMP_SCREENSHOT_DIR = "temp_share_screenshot_images"
    const val TEMP_SCREENSHOT_FILE = "temp_share_screenshot.png"
    const val USER_AGENT_TAG = " EverlandHybrid"
    const val LANG_CODE_PARAM = " LangCode="
    const val FROM_APP_PARAM = " fromApp"

    @Composable
    fun applyColorScheme(
        colors: ColorScheme = LocalColors.current,
        typography: Typography = LocalTypography.current,
        shapes: Shapes = LocalShapes.current,
        content: @Composable () -> Unit
    ) {
        // The copy is made once per composition slot and then updated in place, so providers keep
        // the same ColorScheme instance across recompositions.
        val rememberedMaterialColors = remember { colors.copy() }
        rememberedMaterialColors.update(colors)
        val ripple = rememberRipple()
        val primary = rememberedMaterialColors.primary
        val background = rememberedMaterialColors.background
        val contentColor = rememberedMaterialColors.contentColorFor(background)
        // An unspecified content color for the background falls back to the ambient
        // LocalContentColor.
        val textColor = if (contentColor == ColorValue.UNSPECIFIED) LocalContentColor.current.value else contentColor
        val textColorWithAlpha = ColorValue.withAlpha(contentAlpha(0.74f, 0.6f), textColor)
        val selectionColors = remember(primary, background, textColorWithAlpha) {
            val handleColor = rememberedMaterialColors.primary
            val highAlphaRatio = AlarmHelper.contrastRatio(primary, 0.4f, textColorWithAlpha, background)
            val lowAlphaRatio = AlarmHelper.contrastRatio(primary, 0.2f, textColorWithAlpha, background)
            var alpha = 0.4f
            // If alpha 0.4 already reaches a ratio of 4.5, 0.4 is kept. If even 0.2 falls below
            // 4.5, 0.2 is used. Only when the target lies between them does the search run.
            if (!(highAlphaRatio >= 4.5f)) {
                if (!(lowAlphaRatio < 4.5f)) {
                    // Binary search for the highest selection alpha that keeps a contrast ratio of about 4.5
                    var lowerAlpha = 0.2f
                    alpha = 0.4f
                    var upperAlpha = 0.4f
                    // Seven halvings shrink the 0.2-wide interval to about 0.0016. The loop stops
                    // early once the ratio is between 4.5 and 4.545.
                    for (step in 0 until 7) {
                        val deviation =
                            AlarmHelper.contrastRatio(primary, alpha, textColorWithAlpha, background) / 4.5f - 1.0f
                        if (0.0f <= deviation && deviation <= 0.01f) {
                            break
                        }
                        // A negative deviation means contrast is too low at this alpha, so the
                        // upper bound moves down. Otherwise the lower bound moves up.
                        if (deviation < 0.0f) {
                            upperAlpha = alpha
                        } else {
                            lowerAlpha = alpha
                        }
                        alpha = (upperAlpha + lowerAlpha) / 2.0f
                    }
                } else {
                    alpha = 0.2f
                }
            }
            SelectionColors(handleColor, ColorValue.withAlpha(alpha, primary))
        }
        CompositionLocalProvider(
            LocalColors provides rememberedMaterialColors,
            LocalContentAlpha provides contentAlpha(1.0f, 0.87f),
            LocalIndication provides ripple,
            LocalRippleTheme provides DefaultRippleTheme,
            LocalShapes provides shapes,
            LocalSelectionColors provides selectionColors,
            LocalTypography provides typography
        ) {
            ProvideTypography(typography, content)
        }
    }
}
