/*
 * Wraps a reading of the current animation clock as a zero-argument callable, with one shared
 * instance held in the companion.
 */
package app.animation2

import android.view.animation.AnimationUtils
import callback.ClickCallback
import kotlin.jvm.internal.Lambda

class AnimationTimeMillis(
    i: Int,
) : Lambda<Any>(i),
    ClickCallback {
    override fun invoke(): Any = AnimationUtils.currentAnimationTimeMillis()

    companion object {
        @JvmField
        val instance = AnimationTimeMillis(0)
    }
}
