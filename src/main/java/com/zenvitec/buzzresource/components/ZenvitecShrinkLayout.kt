/*
 * Shrinks the layout to 95% scale while it is pressed and restores full scale on release or
 * cancel, storing the view's parent-relative edges at each press in bounds; the touch listener
 * returns false, so normal click handling still runs.
 */
package com.zenvitec.buzzresource.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

@SuppressLint("ClickableViewAccessibility")
class ZenvitecShrinkLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultValue
) : FrameLayout(context, attrs, defStyleAttr) {

    var bounds: Rect? = null

    init {
        // Being clickable makes the FrameLayout's own onTouchEvent claim ACTION_DOWN, so the later
        // UP or CANCEL that restores the scale reaches the listener.
        isClickable = true
        isEnabled = true
        // Shrinks the layout while it is pressed and restores it on release
        this.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    bounds = Rect(view.left, view.top, view.right, view.bottom)
                    view.animate().scaleX(0.95f).scaleY(0.95f).start()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    view.animate().scaleX(1f).scaleY(1f).start()
                }
            }
            false
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
