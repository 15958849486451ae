package com.zenvitec.booster.internal.library.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * Only upper corner is round
 */
class UpperCornerRoundDrawable(private val backgroundColor: Int, private val cornerRadius: Float) : Drawable() {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = android.graphics.Path()

    /**
     * Anything outside the path is clipped, so the bottom corners stay square while the top ones
     * are rounded by cornerRadius.
     */
    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val rectF = RectF(bounds)

        // Reset the path
        path.reset()

        // Add a rounded rectangle to the path for the upper corners
        path.addRoundRect(
            rectF,
            floatArrayOf(
                cornerRadius, cornerRadius, // Top left
                cornerRadius, cornerRadius, // Top right
                0f, 0f, // Bottom right
                0f, 0f  // Bottom left
            ),
            android.graphics.Path.Direction.CW
        )

        // Clip the canvas to the path
        canvas.clipPath(path)

        // Set up the gradient
        val gradient = LinearGradient(
            0f, 0f, 0f, bounds.height().toFloat(),
            intArrayOf(backgroundColor, backgroundColor),
            null, Shader.TileMode.CLAMP
        )
        paint.shader = gradient

        // Draw the rectangle
        canvas.drawRect(rectF, paint)
    }

    /**
     * Alpha and color filters are ignored, so callers cannot tint or fade this drawable through
     * the Drawable API.
     */
    override fun setAlpha(alpha: Int) {
        // Alpha is not applied
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Color filters are not applied
    }

    /**
     * Reported as translucent because the clipped top corners leave transparent pixels.
     */
    override fun getOpacity(): Int {
        // Return the opacity of the drawable
        return android.graphics.PixelFormat.TRANSLUCENT
    }
}
