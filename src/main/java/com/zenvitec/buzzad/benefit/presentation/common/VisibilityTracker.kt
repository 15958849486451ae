/*
 * Registers its pre-draw listener when built and keeps isVisible, which starts false, so listeners
 * hear only changes. destroy undoes the registration and drops the listeners, and updateScale
 * takes effect at the next draw.
 */
package com.zenvitec.buzzad.benefit.presentation.common

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells its listeners when the view comes into sight (at least minVisibleRatio of its area, as
 * scaled by its parent, on screen) and when it leaves it; checked before each draw.
 */
class VisibilityTracker(
    private val view: View,
    private val minVisibleRatio: Float,
    private var scaleX: Float,
    private var scaleY: Float,
) {
    fun interface OnVisibilityChangeListener {
        fun onVisibilityChanged(view: View, visible: Boolean)
    }

    private val listeners = mutableListOf<OnVisibilityChangeListener>()
    private val onPreDrawListener = ViewTreeObserver.OnPreDrawListener {
        update()
        true
    }

    var isVisible = false
        private set

    init {
        view.viewTreeObserver.addOnPreDrawListener(onPreDrawListener)
    }

    fun addOnVisibilityChangeListener(listener: OnVisibilityChangeListener) {
        listeners += listener
    }

    fun updateScale(scaleX: Float, scaleY: Float) {
        this.scaleX = scaleX
        this.scaleY = scaleY
    }

    fun destroy() {
        view.viewTreeObserver.removeOnPreDrawListener(onPreDrawListener)
        listeners.clear()
    }

    private fun update() {
        val rect = Rect()
        val area = view.width * scaleX * view.height * scaleY
        // area > 0 rejects a zero-size view, whose area would meet any ratio. For example, a
        // 100x100 view at scale 1 and ratio 0.5 turns visible from 5000 pixels.
        val visible = view.isShown && area > 0 && view.getGlobalVisibleRect(rect) &&
            rect.width() * rect.height() >= area * minVisibleRatio
        if (visible != isVisible) {
            isVisible = visible
            // A copy is walked, so a listener may destroy the tracker during dispatch, as
            // ConversionTracker does.
            listeners.toList().forEach { it.onVisibilityChanged(view, visible) }
        }
    }
}
