/*
 * Horizontal LinearLayoutManager that rescales and fades its children after each layout pass and
 * each horizontal scroll. Fully visible items show at full size and opacity, while hidden ones
 * shrink toward 0.9 scale and fade toward 0.5 alpha.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ScaleLinearLayoutManager(context: Context) : LinearLayoutManager(
    context, HORIZONTAL, false
) {
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildViews()
    }

    /**
     * Scales and fades each child view by the fraction of its area that is visible.
     */
    private fun scaleChildViews() {
        for (i in 0 until childCount) {
            val child = getChildAt(i) as View
            val rect = Rect()
            val visibleRect = child.getGlobalVisibleRect(rect)
            // A child with no on-screen part gets ratio 0, which gives it the minimum scale and
            // alpha.
            val visibleRatio = if (!visibleRect) {
                0f
            } else {
                val visibleArea = (rect.width() * rect.height()).toFloat()
                // The total area includes the child's current scale factors.
                val totalArea = (child.height * child.scaleY) * (child.width * child.scaleX)
                visibleArea / totalArea
            }
            // Example: a half-visible child gets 0.9 + 0.05 = 0.95 scale and 0.5 + 0.25 = 0.75
            // alpha. A fully visible child gets 1.0 for both, and the caps keep any ratio above 1
            // from exceeding that.
            var scaleFactor = 0.9f + visibleRatio / 10
            if (scaleFactor > 1.0f) scaleFactor = 1.0f
            child.scaleX = scaleFactor
            child.scaleY = scaleFactor
            child.alpha = (0.5f + visibleRatio / 2).coerceAtMost(1f)
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?,
    ): Int {
        // Returns 0, reporting no scroll, unless orientation is HORIZONTAL. Rescaling after super
        // keeps the sizes in step with the new child positions.
        return if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            scaleChildViews()
            scrolled
        } else {
            0
        }
    }
}
