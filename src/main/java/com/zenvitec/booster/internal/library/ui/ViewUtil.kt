/*
 * Recolours a view's current background drawable in place, either by setting a resource colour on
 * known drawable types or by applying a colour filter.
 */
package com.zenvitec.booster.internal.library.ui

import androidx.core.content.ContextCompat
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.view.View

internal object ViewUtil {

    /**
     * Only the three matched drawable types change; any other background, including none, is left
     * as it is.
     */
    fun changeBackgroundColor(view: View, colorRes: Int) = with(view) {
        val drawable = this.background
        when (drawable) {
            is ShapeDrawable -> {
                drawable.paint.color = ContextCompat.getColor(context, colorRes)
            }
            is GradientDrawable -> {
                // mutate gives this view its own drawable state, so the new colour does not reach
                // other views built from the same resource.
                val gd = drawable.mutate() as GradientDrawable
                gd.setColor(ContextCompat.getColor(context, colorRes))
                this.background = gd
            }
            is ColorDrawable -> {
                drawable.color = ContextCompat.getColor(context, colorRes)
            }
        }
    }

    fun changeBackgroundTint(view: View, color: Int) = with(view) {
        // BlendModeColorFilter exists only from Android Q, so older versions use the PorterDuff
        // form of the same SRC mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val background = background
            val colorFilter = BlendModeColorFilter(color, BlendMode.SRC)
            background.colorFilter = colorFilter
        } else {
            background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC)
        }
    }
}
