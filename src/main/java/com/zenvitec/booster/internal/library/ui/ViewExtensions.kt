/*
 * Returns true only when the view is on screen and its visible rectangle is at least as tall and
 * wide as its measured size.
 */
package com.zenvitec.booster.internal.library.ui

import android.graphics.Rect
import android.view.View

fun View.isViewFullyVisible() : Boolean {
    val offsetViewBounds = Rect()
    return this.getGlobalVisibleRect(offsetViewBounds) &&
        offsetViewBounds.height() >= this.measuredHeight && offsetViewBounds.width() >= this.measuredWidth
}
