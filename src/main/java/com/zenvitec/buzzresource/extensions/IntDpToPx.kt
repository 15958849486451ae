/*
 * Converts dp to pixels by display density, rounding half up: 3 dp at density 1.5 gives 5.
 */
@file:JvmName("Int_dpToPxKt")

package com.zenvitec.buzzresource.extensions

import android.content.Context

fun Int.dpToPx(context: Context): Int {
    val density: Float = context.resources.displayMetrics.density
    return (this.toFloat() * density + 0.5f).toInt()
}
