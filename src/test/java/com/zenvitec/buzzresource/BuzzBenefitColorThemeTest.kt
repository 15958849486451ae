/*
 * Checks that the primary colour follows both the JSON colour set and the chosen theme mode.
 * night() sets the mode and then reads the night bits from the themed context, so each pair of
 * assertions first fixes the mode and then reads the colour. The colours and the mode stay in
 * BuzzBenefitColorTheme after a test ends, which is why the test restores SYSTEM at the end.
 */
package com.zenvitec.buzzresource

import android.app.Application
import android.content.res.Configuration
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuzzBenefitColorThemeTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so the result compares
     * directly with UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO.
     */
    private fun night(mode: BuzzBenefitThemeMode): Int {
        BuzzBenefitColorTheme.setThemeMode(mode)
        return BuzzBenefitColorTheme.getThemedContext(context).resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    }

    @Test
    fun webThemeColorsFollowTheThemeMode() {
        BuzzBenefitColorTheme.setThemeColors("""{"lightPrimary":"#112233","darkPrimary":"#445566"}""")
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night(BuzzBenefitThemeMode.DARK))
        assertEquals(Color.parseColor("#445566"), BuzzBenefitColorTheme.getPrimaryColor(context))
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night(BuzzBenefitThemeMode.LIGHT))
        assertEquals(Color.parseColor("#112233"), BuzzBenefitColorTheme.getPrimaryColor(context))

        // Without a dark colour the light one serves both; without a light one both fall back to the default.
        BuzzBenefitColorTheme.setThemeColors("""{"lightPrimary":"#112233"}""")
        night(BuzzBenefitThemeMode.DARK)
        assertEquals(Color.parseColor("#112233"), BuzzBenefitColorTheme.getPrimaryColor(context))
        // The mode is still DARK here, yet with only a dark colour given the expected result is
        // the built-in default rather than that dark colour.
        BuzzBenefitColorTheme.setThemeColors("""{"darkPrimary":"#445566"}""")
        assertEquals(Color.parseColor("#2563EB"), BuzzBenefitColorTheme.getPrimaryColor(context))
        BuzzBenefitColorTheme.setThemeMode(BuzzBenefitThemeMode.SYSTEM)
    }
}
