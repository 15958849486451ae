/*
 * Builds a context whose configuration forces day or night mode to match the AppCompat default
 * night mode, keeping the current mode when no forced value applies.
 */
@file:JvmName("Context_toThemedContextKt")

package com.zenvitec.buzzresource.extensions

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

fun Context.toThemedContext(): Context {
    val config = Configuration(resources.configuration)

    // Clears only the night bits, keeping the ui mode type bits.
    val uiModeWithoutNightOrDayBit = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()

    // 1 forces day mode, 2 forces night mode; anything else keeps the current ui mode
    val uiMode = when (AppCompatDelegate.getDefaultNightMode()) {
        1 -> {
            Configuration.UI_MODE_NIGHT_NO
        }
        2 -> {
            Configuration.UI_MODE_NIGHT_YES
        }
        else -> {
            resources.configuration.uiMode
        }
    }
    // In the else case the full current uiMode is ORed back, so the original night bits return
    // unchanged.
    config.uiMode = uiModeWithoutNightOrDayBit or uiMode

    // The receiver keeps its own configuration.
    return createConfigurationContext(config)
}
