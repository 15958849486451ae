/*
 * Parses a color string with Color.parseColor, logging and returning defaultColor when parsing
 * throws, as on an unknown name or bad hex.
 */
@file:JvmName("String_toColorIntKt")

package com.zenvitec.buzzresource.extensions

import android.graphics.Color
import com.zenvitec.lib.BuzzLog

fun String.toColorInt(defaultColor: Int): Int {
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        BuzzLog.e("BuzzResource", "Failed to parse String to ColorInt: $this")
        defaultColor
    }
}
