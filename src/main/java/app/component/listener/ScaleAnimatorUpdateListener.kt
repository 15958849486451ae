/*
 * Shrinks a view in step with an animator. Each update maps the animated value to a scale that is
 * applied to both axes, and both kind branches use the same formula.
 */
package app.component.listener

import android.animation.ValueAnimator
import android.view.View

/**
 * Animator가 업데이트 되면서 지정한 View에 대하여 scaleX, scaleY 값을 변경하는 객체
 */
class ScaleAnimatorUpdateListener(
    val view: View,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val value = animation.animatedValue as Float
                // The scale moves a tenth as far as the value, so a value of 1 gives 1.0 and a
                // value of 0.5 gives 1 - 0.5/10 = 0.95.
                val scale = 1 - (1 - value) / 10
                view.scaleX = scale
                view.scaleY = scale
            }
            else -> {
                val value = animation.animatedValue as Float
                val scale = 1 - (1 - value) / 10
                view.scaleX = scale
                view.scaleY = scale
            }
        }
    }

}
