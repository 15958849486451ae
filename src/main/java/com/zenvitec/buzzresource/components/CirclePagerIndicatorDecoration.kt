/*
 * Reserves a bottom strip on every item and paints a centred row of dots over it, one per adapter
 * item, colouring the first visible position.
 */
package com.zenvitec.buzzresource.components

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one dot per page under a horizontal pager: the current page's dot in the given colour,
 * the others grey.
 */
class CirclePagerIndicatorDecoration(private val activeColor: Int) : RecyclerView.ItemDecoration() {
    /**
     * System density, so dp sizes convert regardless of the pager's Context.
     */
    private val density = Resources.getSystem().displayMetrics.density
    private val radius = 3 * density
    private val spacing = 8 * density
    private val height = 16 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = height.toInt()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: return
        if (count < 2) return
        // Other layout managers use 0; a result of -1 matches no dot.
        val current = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        // Span of dot centres: 5 items at density 2 give 64 px, so a 400 px pager draws centres
        // from 168 to 232.
        val width = (count - 1) * spacing
        val startX = (parent.width - width) / 2f
        val y = parent.height - height / 2f
        for (i in 0 until count) {
            paint.color = if (i == current) activeColor else INACTIVE_COLOR
            c.drawCircle(startX + i * spacing, y, radius, paint)
        }
    }

    companion object {
        private val INACTIVE_COLOR = Color.parseColor("#B5B9C0")
    }
}
