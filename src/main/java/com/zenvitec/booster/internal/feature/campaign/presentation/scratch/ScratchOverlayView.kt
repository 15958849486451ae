/*
 * Keeps a bitmap the size of the view, filled with the cover color and drawn over whatever lies
 * beneath this view. Touch moves draw round transparent strokes into that bitmap through its own
 * canvas. When the finger lifts, the bitmap is sampled and the cleared share is published. Touches
 * are ignored until scratchable is set, and reveal() clears the bitmap at once without publishing
 * anything.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.scratch

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zenvitec.booster.internal.library.ui.toPxFloat
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The grey layer over a scratch lottery's result. While scratchable, a finger wipes it away, and
 * after each stroke the share of the layer that is gone (0 to 1) is published.
 */
internal class ScratchOverlayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : View(context, attributeSet) {
    /**
     * While false, onTouchEvent returns false, so touches pass to the views beneath and nothing is
     * erased.
     */
    var scratchable = false

    /**
     * Emits only on ACTION_UP. A subscriber added after a stroke does not see earlier values.
     */
    private val revealed = PublishSubject.create<Float>()
    /**
     * CLEAR sets the pixels under the stroke to zero alpha, which is what clearedShare counts as
     * uncovered.
     */
    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 32.toPxFloat(context)
    }
    /**
     * Null until the view first gets a positive size. Drawing, erasing and sampling all do nothing
     * while it is null.
     */
    private var overlay: Bitmap? = null
    private var overlayCanvas: Canvas? = null
    private var lastX = 0f
    private var lastY = 0f

    fun revealedPercent(): Observable<Float> = revealed

    /**
     * Takes the whole layer away.
     */
    fun reveal() {
        overlay?.eraseColor(Color.TRANSPARENT)
        invalidate()
    }

    /**
     * A new size replaces the bitmap with a fully covered one, so any scratching done so far is
     * lost.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w <= 0 || h <= 0) return
        overlay = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
            it.eraseColor(OVERLAY_COLOR)
            overlayCanvas = Canvas(it)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        overlay?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!scratchable) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Drawing from the last point joins successive move events into one continuous
                // stroke. A DOWN with no MOVE erases nothing.
                overlayCanvas?.drawLine(lastX, lastY, event.x, event.y, erasePaint)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            // The share is computed once per lift rather than on every move.
            MotionEvent.ACTION_UP -> revealed.onNext(clearedShare())
        }
        return true
    }

    /**
     * The share of sampled pixels that are no longer covered.
     */
    private fun clearedShare(): Float {
        val bitmap = overlay ?: return 0f
        var cleared = 0
        var total = 0
        // With SAMPLE_STEP 8, a 100 by 50 bitmap samples x = 0, 8 … 96 and y = 0, 8 … 48, giving
        // 13 by 7 = 91 pixels.
        for (x in 0 until bitmap.width step SAMPLE_STEP) {
            for (y in 0 until bitmap.height step SAMPLE_STEP) {
                total++
                if (Color.alpha(bitmap.getPixel(x, y)) == 0) cleared++
            }
        }
        // total is 0 only for an empty bitmap. Otherwise, for example, 30 cleared out of 91
        // sampled gives about 0.33.
        return if (total == 0) 0f else cleared.toFloat() / total
    }

    companion object {
        private val OVERLAY_COLOR = Color.parseColor("#C8CCD2")
        /**
         * Reading every 8th pixel in both directions checks about one pixel in 64.
         */
        private const val SAMPLE_STEP = 8
    }
}
