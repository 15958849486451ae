/*
 * Gives animated touch feedback for three target types chosen by kind. Kind 0 fades and shrinks a
 * clickable view on press through an animator kept in item.q, and it passes release or cancel to
 * item.i. Kind 1 records taps on a ScanViewModel so it can flag taps that follow within 300 ms.
 * Any other kind scales a ZenvitecShrinkLayout to 0.98 while it is pressed, and it clicks the
 * layout only if the finger lifts inside the bounds saved on press.
 */
package app.component.listener

import android.graphics.Rect
import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.zenvitec.booster.internal.feature.component.SecretRewardItem
import com.zenvitec.buzzresource.components.ZenvitecShrinkLayout
import scan.ScanViewModel

/**
 * View 화면에서 touch 이벤트에 대한 피드백을 애니메이션 형태로 생성하기 위한 OnTouchListener 객체
 */
class TouchFeedbackListener(
    val kind: Int,
    val target: Any
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val item = target as SecretRewardItem
                // Non-clickable views get no feedback, yet the event is still consumed by the
                // final return true.
                if (v.isClickable) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Cancelling the stored animator first keeps an earlier press
                            // animation from running alongside the new one.
                            item.q?.cancel()
                            ObjectAnimator.ofFloat(
                                v,
                                View.ALPHA,
                                1f,
                                0.5f
                            ).apply {
                                duration = 100L
                                interpolator = AccelerateInterpolator()
                                // Scale follows the alpha value, so the end alpha of 0.5 gives
                                // scale 0.95.
                                addUpdateListener(ScaleAnimatorUpdateListener(v, 0))
                            }.also {
                                it.start()
                                item.q = it
                            }
                        }
                        MotionEvent.ACTION_UP -> {
                            item.i(v)
                            // The listener returns true and consumes the event, so the click has
                            // to be triggered here by hand.
                            v.performClick()
                        }
                        MotionEvent.ACTION_CANCEL -> {
                            item.i(v)
                        }
                    }
                }
            }
            1 -> {
                val viewModel = target as ScanViewModel
                if (event.action == MotionEvent.ACTION_UP) {
                    // 직전 탭으로부터 300ms 이내가 아니면 연속 탭이 아닌 것으로 처리
                    val diffTime = System.currentTimeMillis() - viewModel.lastTapTime
                    // A negative difference also counts as not consecutive. For example, a gap of
                    // 250 ms keeps doubleTap true from the previous tap, while 400 ms resets it
                    // before handleTap runs.
                    if (diffTime !in 0..300) {
                        viewModel.doubleTap = false
                    }
                    viewModel.handleTap()
                    // This is set after handleTap, so the next tap sees true unless the check
                    // above clears it.
                    viewModel.doubleTap = true
                    viewModel.lastTapTime = System.currentTimeMillis()
                }
                // Returning false leaves the event to the view's own touch handling.
                return false
            }
            else -> {
                val layout = target as ZenvitecShrinkLayout
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        layout.scaleX = 0.98F
                        layout.scaleY = 0.98F
                        layout.setPressed(true)
                        // The bounds are in parent coordinates, which is why MOVE and UP add
                        // v.left and v.top to the view-local event position.
                        layout.a = Rect(
                            v.left,
                            v.top,
                            v.right,
                            v.bottom
                        )
                    }
                    MotionEvent.ACTION_MOVE -> layout.a?.let { bounds ->
                        val x = event.x
                        val y = event.y
                        // Sliding out only drops the pressed look. layout.a is kept, so UP still
                        // tests the release point.
                        if (bounds.contains(x.toInt() + v.left, y.toInt() + v.top).not()) {
                            layout.scaleX = 1F
                            layout.scaleY = 1F
                            layout.setPressed(false)
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        layout.scaleX = 1F
                        layout.scaleY = 1F
                        layout.setPressed(false)
                    }
                    MotionEvent.ACTION_UP -> {
                        layout.scaleX = 1F
                        layout.scaleY = 1F
                        layout.setPressed(false)
                        layout.a?.let { bounds ->
                            val x = event.x
                            val y = event.y
                            // For example, a view at left 100, top 50, with size 200x80, stores
                            // Rect(100, 50, 300, 130). A release at local (150, 40) maps to (250,
                            // 90), which is inside, so the click fires.
                            if (bounds.contains(x.toInt() + v.left, y.toInt() + v.top)) {
                                layout.performClick()
                            }
                        }
                    }
                }

                // This branch consumes every event, so the layout is clicked only through the
                // performClick above.
                return true
            }
        }
        return true
    }

}
