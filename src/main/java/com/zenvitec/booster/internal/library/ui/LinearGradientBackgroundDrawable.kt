/*
 * Paints a rectangle with a vertical gradient; the shader is rebuilt at each new size, so the
 * colour stops always span the full height from top to bottom.
 */
package com.zenvitec.booster.internal.library.ui

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape

class LinearGradientBackgroundDrawable : PaintDrawable() {

    companion object {
        /**
         * Each colour pairs with the position at the same index, so both arrays must keep the same
         * length.
         */
        private val gradientColors = intArrayOf(0x00F1F2F3, 0x00F1F2F3, 0xA6F1F2F3.toInt(), 0xFFF1F2F3.toInt(), 0xFFF1F2F3.toInt())
        private val gradientPositions = floatArrayOf(0F, 0.4F, 0.45F, 0.5F, 1F)
    }

    init {
        setShape(RectShape())
        shaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader =
                LinearGradient(0F, 0F, 0F, height.toFloat(), gradientColors, gradientPositions, Shader.TileMode.CLAMP)
        }
    }
}
