package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.TypedValue

/**
 * Converts a size in dp to pixels on this device.
 */
fun Number.toPxFloat(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)

fun Number.toPxInt(context: Context): Int = toPxFloat(context).toInt()
