/*
 * Forwards each ValueAnimator frame to one of several drawing targets. The integer type fixed at
 * construction decides both how target is cast and which property receives the animated value.
 */
package app.animation

import android.animation.ValueAnimator
import com.zenvitec.booster.internal.feature.component.RouletteComponentView
import com.zenvitec.booster.internal.library.ui.CircularProgressBar
import com.zenvitec.lottie.LottieDrawable
import icon.FadingIconDelegate

class AnimationUpdateListener(
    @JvmField val type: Int,
    @JvmField val target: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The type must match the target's class, or the cast throws ClassCastException; every
        // type other than 0 to 3 falls through to the CircularProgressBar branch.
        when (type) {
            0 -> {
                (target as ScanStatusCallback).apply {
                    progress = animator.animatedValue as Float
                    invalidate(invalidRect)
                }
            }
            1 -> {
                (target as RouletteComponentView).apply {
                    n = animator.animatedValue as Float
                    invalidate()
                }
            }
            2 -> {
                (target as LottieDrawable).apply {
                    // With async updates on, the drawable is only invalidated; otherwise the
                    // animator's own value is ignored and b's absolute value is pushed into s,
                    // skipped when s is null.
                    if (asyncUpdatesEnabled) {
                        invalidateSelf()
                    } else {
                        s?.setProgress(b.animatedValueAbsolute)
                    }
                }
            }
            3 -> {
                (target as FadingIconDelegate).apply {
                    iconView.alpha = animator.animatedValue as Float
                }
            }
            else -> {
                (target as CircularProgressBar).apply {
                    k = animator.animatedValue as Float
                    invalidate()
                }
            }
        }
    }
}
