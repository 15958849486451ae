/*
 * Registers itself as a pre-draw listener when built and tests the view's on-screen area before
 * every draw, until the first hit.
 */
package com.zenvitec.buzzad.benefit.presentation.common

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells the listener once, when at least [areaThresholdPercentage] of the view's (scaled) area is
 * on screen; [reset] arms it again for a new ad.
 */
class ImpressionTracker(
    private val view: View,
    private val areaThresholdPercentage: Float,
    private val scaleX: Float,
    private val scaleY: Float,
    private val listener: OnImpressedListener,
) : ViewTreeObserver.OnPreDrawListener {
    private var impressed = false
    private val visibleRect = Rect()

    init {
        view.viewTreeObserver.addOnPreDrawListener(this)
    }

    fun reset() {
        impressed = false
    }

    override fun onPreDraw(): Boolean {
        if (!impressed && isVisibleEnough()) {
            impressed = true
            listener.onImpressed()
        }
        return true
    }

    private fun isVisibleEnough(): Boolean {
        // A zero-size view is rejected first, since its area of 0 would pass any threshold.
        if (!view.isShown || view.width <= 0 || view.height <= 0 || !view.getGlobalVisibleRect(visibleRect)) return false
        val area = view.width * scaleX * view.height * scaleY
        // The product is taken in float. For example, a 200x100 view at scale 1 and threshold 0.5
        // needs at least 10000 visible pixels, such as 200x50.
        return visibleRect.width().toFloat() * visibleRect.height() >= area * areaThresholdPercentage
    }

    fun interface OnImpressedListener {
        fun onImpressed()
    }
}
