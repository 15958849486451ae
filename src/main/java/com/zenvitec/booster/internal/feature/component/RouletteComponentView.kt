/*
 * Draws a prize roulette wheel on a canvas and spins it so the slice picked by the component stops
 * under a fixed top marker. renderView applies brand colors and items, then either starts a spin
 * for a RUNNING state with a result index or marks the wheel done for a DONE state. The spin
 * animator writes the shared rotation field and invalidates. onDraw turns only the slices and
 * labels by that angle, so the border, pointer and marker stay still. When the spin ends, the done
 * URL goes to the action listener.
 */
package com.zenvitec.booster.internal.feature.component

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import kotlin.math.cos
import kotlin.math.sin

internal class RouletteComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ComponentView {
    /**
     * Kept so a spin in progress can be detected before another starts, and cancelled when the
     * view leaves the window.
     */
    private var rotateAnimator: ValueAnimator? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rotateAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
    }

    private val rouletteBorderPaint: Paint = Paint()
    private val innerCirclePaint: Paint = Paint()
    private val arcPaint: Paint = Paint()
    private val centerCirclePaint = Paint()
    private val titlePaint = Paint()
    private val bodyPaint = Paint()
    private val topMarkerPaint = Paint()
    private val dimPaint = Paint()
    private val participatedPaint = Paint()
    /**
     * Slice fill colors, picked by i % 2 so neighbors alternate. Slot 0 starts as a translucent
     * primary and is replaced by setArcColor. Slot 1 stays a fixed resource color.
     */
    private val arcColors = ArrayList<Int>()
    private val rect = RectF()
    /**
     * Wheel angle in degrees, written by the spin animator and read by onDraw. It can reach
     * several full turns and is only reduced modulo 360 when the next spin starts.
     */
    private var rotation: Float = 0f
    private var rouletteItems: List<RouletteComponent.RouletteItem> = listOf()
    private var rouletteSize = DEFAULT_ROULETTE_SIZE
    private var centerX = 0f  // roulette 의 center 좌표 x
    private var centerY = 0f  // roulette 의 center 좌표 y
    /**
     * Set when the component reports DONE. It adds the dim disc and label in onDraw and blocks
     * later spins. Nothing here sets it back to false.
     */
    private var done = false

    init {
        val primaryColor = ContextCompat.getColor(context, R.color.bst_brand_primary)
        // init roulette border line paint
        rouletteBorderPaint.color = ContextCompat.getColor(context, R.color.bst_brand_secondary_variant)
        rouletteBorderPaint.style = Paint.Style.STROKE
        rouletteBorderPaint.strokeWidth = OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP.toPxFloat(context)
        rouletteBorderPaint.isAntiAlias = true

        // init inner circle (left padding) paint
        innerCirclePaint.color = ContextCompat.getColor(context, R.color.bst_brand_secondary) and OPACITY_20
        innerCirclePaint.style = Paint.Style.STROKE
        innerCirclePaint.strokeWidth = OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP.toPxFloat(context).div(2)
        innerCirclePaint.isAntiAlias = true

        // init arc (color arc) paint
        arcPaint.style = Paint.Style.FILL
        arcPaint.isAntiAlias = true

        // init center circle (pointer) paint
        centerCirclePaint.color = primaryColor
        centerCirclePaint.isAntiAlias = true

        // init title paint
        val textColor = R.color.bst_text_default
        titlePaint.color = ContextCompat.getColor(context, textColor)
        titlePaint.textSize = REWARD_TYPE_TEXT_SIZE_IN_SP.toPxFloat(context)
        titlePaint.textAlign = Paint.Align.CENTER
        titlePaint.isAntiAlias = true

        // init body paint
        bodyPaint.color = ContextCompat.getColor(context, textColor)
        bodyPaint.textSize = REWARD_TEXT_TEXT_SIZE_IN_SP.toPxFloat(context)
        bodyPaint.textAlign = Paint.Align.CENTER
        bodyPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        bodyPaint.isAntiAlias = true

        // init top marker paint
        topMarkerPaint.color = primaryColor
        topMarkerPaint.style = Paint.Style.FILL_AND_STROKE
        topMarkerPaint.strokeWidth = TOP_MARKER_LENGTH_IN_DP.toFloat()
        topMarkerPaint.isAntiAlias = true
        topMarkerPaint.strokeJoin = Paint.Join.ROUND

        participatedPaint.color = Color.WHITE
        participatedPaint.textSize = PARTICIPATED_TEXT_SIZE_IN_SP.toPxFloat(context)
        participatedPaint.textAlign = Paint.Align.CENTER
        participatedPaint.isAntiAlias = true
        participatedPaint.typeface = Typeface.DEFAULT_BOLD

        // 0x99FFFFFF is larger than Int.MAX_VALUE, so Kotlin types that constant as Long. toInt
        // keeps the same 32 bits, so the AND applies to the Int color.
        dimPaint.color = ContextCompat.getColor(context, R.color.bst_dimmer_lighter) and OPACITY_60.toInt()
        dimPaint.style = Paint.Style.FILL_AND_STROKE
        dimPaint.strokeWidth = OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP.toPxFloat(context).div(2)
        dimPaint.isAntiAlias = true

        // init roulette colors setting
        arcColors.add(primaryColor and OPACITY_15)
        arcColors.add(ContextCompat.getColor(context, R.color.bst_roulette_arc))
    }

    @ColorInt
    private fun setArcColor(@ColorInt color: Int) {
        arcColors[0] = color and OPACITY_30
        invalidate()
    }

    @ColorInt
    private fun setCenterCircleColor(@ColorInt color: Int) {
        centerCirclePaint.color = color
        invalidate()
    }

    @ColorInt
    private fun setInnerCircleColor(@ColorInt color: Int) {
        innerCirclePaint.color = color and OPACITY_20
        invalidate()
    }

    @ColorInt
    private fun setRouletteBorderLineColor(@ColorInt color: Int) {
        rouletteBorderPaint.color = color
        invalidate()
    }

    /**
     * Replaces the items and the slice count together. onDraw reads rouletteItems[i] for every
     * slice and throws for counts outside 2..8, so the list must hold 2 to 8 items.
     */
    private fun setRouletteDataList(rouletteDataList: List<RouletteComponent.RouletteItem>) {
        rouletteItems = rouletteDataList
        rouletteSize = rouletteDataList.size
        invalidate()
    }

    @ColorInt
    private fun setTopMarkerColor(@ColorInt color: Int) {
        topMarkerPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val padding = PADDING_IN_DP.toPxFloat(context)
        val left = padding
        val right = width - padding
        val top = padding
        val bottom = height - padding
        rect.set(left, top, right, bottom)
        centerX = (rect.left + rect.right) / 2
        centerY = (rect.top + rect.bottom) / 2

        val size = rouletteSize

        if (size < ROULETTE_MIN_SIZE || ROULETTE_MAX_SIZE < size) {
            throw IndexOutOfBoundsException("size out of roulette")
        }

        val sweepAngle = 360f / size
        // Labels sit a quarter of the rect's width from the center. On the 280dp board with 15dp
        // padding, the rect is 250dp wide, so labels sit 62.5dp out.
        val textRadius = (right - left) / 4

        // colored pie
        // canvas.rotate 로 점점 회전되기 때문(초기화 필요함) start point 는 xAxis 를 기준점으로 한다.
        canvas.rotate(-90f + rotation, centerX, centerY)
        // Arcs are inset by half the 20dp border stroke, so each slice's outer edge lies on the
        // center line of the border ring, which is drawn later on the full rect.
        val halfOuterBorderLineWidth = OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP.toPxFloat(context).div(2)
        val arcRect = RectF(
            rect.left + halfOuterBorderLineWidth, rect.top + halfOuterBorderLineWidth,
            rect.right - halfOuterBorderLineWidth, rect.bottom - halfOuterBorderLineWidth
        )

        for (i in 0 until size) {
            arcPaint.color = arcColors[i % 2]
            val startAngle = i * sweepAngle
            canvas.drawArc(arcRect, startAngle, sweepAngle, true, arcPaint)

            val centerAngle = (startAngle + sweepAngle / 2) * Math.PI / 180
            val textX = centerX + textRadius * cos(centerAngle)
            val textY = centerY + textRadius * sin(centerAngle)

            // text 의 nextlines 을 LineSeparator 를 기준으로 분리
            val nextLines = rouletteItems[i].body.split("\n")

            // Bodies longer than five characters, newlines included, use 11sp. The size is reset
            // for every slice, so each slice is sized on its own.
            bodyPaint.textSize = if (rouletteItems[i].body.length > 5) {
                LONG_REWARD_TEXT_TEXT_SIZE_IN_SP.toPxFloat(context)
            } else {
                REWARD_TEXT_TEXT_SIZE_IN_SP.toPxFloat(context)
            }

            // text 의 rotation 을 위해 canvas 를 각 arc 의 각도만큼 회전
            val rotateAngle = startAngle + 90 + sweepAngle / 2
            canvas.rotate(rotateAngle, textX.toFloat(), textY.toFloat())

            // 각 줄을 순서대로 그리기 위함
            for (idx in nextLines.indices) {
                val lineText = nextLines[idx]
                // textRadius 참고 TEXT_BASE_LINE_PADDING 이 조정되면 함께 조정할 것
                val lineHeight = bodyPaint.descent() - bodyPaint.ascent()
                // In the canvas rotated about (textX, textY), a y offset from textY runs along the
                // radius. Each line's baseline is textY + 15 + lineHeight × idx, so later lines
                // step toward the wheel's center.
                val lineTextY = centerY + (lineHeight * idx + TEXT_BASE_LINE_PADDING)
                val needLineTextY = lineTextY + textRadius * sin(centerAngle)
                canvas.drawText(lineText, textX.toFloat(), needLineTextY.toFloat(), bodyPaint)
            }

            // The title baseline is textY − (lineHeight − 15), one body line height above the
            // first body baseline. It uses the body paint's metrics at the size chosen above.
            val needTitleTextY = (centerY - (bodyPaint.descent() - bodyPaint.ascent() - TEXT_BASE_LINE_PADDING)) + textRadius * sin(
                centerAngle
            )
            canvas.drawText(rouletteItems[i].title, textX.toFloat(), needTitleTextY.toFloat(), titlePaint)

            // 다음 roulette 섹션을 위한 text의 각도 초기화
            canvas.rotate(-rotateAngle, textX.toFloat(), textY.toFloat())
        }

        // Undoes the wheel rotation, so the border, pointer and marker below are drawn in the
        // view's own frame and stay still while the slices spin.
        canvas.rotate(90f - rotation, centerX, centerY)

        // outside circle border (color circle border)
        canvas.drawCircle(centerX, centerY, (rect.right - rect.left) / 2, rouletteBorderPaint)

        // left padding (two block format)
        canvas.drawCircle(centerX, centerY, (rect.right - rect.left) / 2 - padding, innerCirclePaint)

        // pointer
        canvas.drawCircle(centerX, centerY, DEFAULT_CENTER_POINTER_RADIUS_IN_DP.toPxFloat(context), centerCirclePaint)

        // top marker
        val trianglePath = Path()
        val padMarker = PADDING_FOR_MARKER_IN_DP.toPxFloat(context)
        // These locals shadow the View's width and height; from here on they mean the marker's
        // 20dp size.
        val width = TOP_MARKER_LENGTH_IN_DP.toPxFloat(context)
        val height = TOP_MARKER_LENGTH_IN_DP.toPxFloat(context)
        // The triangle's base is 10dp above the rect top, which is 5dp below the view's top edge.
        // Its tip points down and reaches 10dp into the rect, over the rim.
        val p1 = PointF(centerX - width.div(2), rect.top - padMarker)
        val p2 = PointF(centerX + width.div(2), rect.top - padMarker)
        val p3 = PointF(centerX, rect.top - padMarker + height)

        trianglePath.reset()
        trianglePath.moveTo(p1.x, p1.y)
        trianglePath.lineTo(p2.x, p2.y)
        trianglePath.lineTo(p3.x, p3.y)
        trianglePath.lineTo(p1.x, p1.y)
        trianglePath.close()
        canvas.drawPath(trianglePath, topMarkerPaint)

        // The dim disc fills the circle inside the inner ring, and the label's baseline is 5dp
        // below the center.
        if (done) {
            // roulette inner circle
            canvas.drawCircle(centerX, centerY, (rect.right - rect.left) / 2 - padding, dimPaint)
            canvas.drawText(
                PARTICIPATED_STRING,
                centerX,
                centerY + PADDING_FOR_MARKER_IN_DP.toPxFloat(context).div(2),
                participatedPaint
            )
        }
    }

    /**
     * Sizes the view to a 280dp square through the given layout params, applies colors and items,
     * and then acts on the state. A component that is not a RouletteComponent throws. RUNNING
     * starts a spin only when resultIndex is set and the wheel is not done, but it logs a
     * spin-start event on every call. DONE sets done, redraws and logs a spin-end event.
     */
    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component !is RouletteComponent) {
            throw Exception("RouletteView needs RouletteComponent")
        }

        layoutParams?.width = ROULETTE_BOARD_SIZE_IN_DP.toPxInt(context)
        layoutParams?.height = ROULETTE_BOARD_SIZE_IN_DP.toPxInt(context)
        this.layoutParams = layoutParams

        val primaryColor = brandColorTheme.getPrimaryColor(context)
        setArcColor(primaryColor)
        setTopMarkerColor(primaryColor)
        setCenterCircleColor(primaryColor)
        setInnerCircleColor(brandColorTheme.getSecondaryColor(context))
        setRouletteDataList(component.items)
        setRouletteBorderLineColor(brandColorTheme.getSecondaryVariantColor(context))
        if (component.state == RouletteComponent.State.RUNNING) {
            component.resultIndex?.let {
                val resultIndex = it.toInt()
                // When the wheel stops, the spin is reported through the done URL.
                val renderViewListener = object : RotateListener {
                    override fun onRotateEnd() {
                        component.doneUrl?.let { actionListener?.onAction(ComponentView.Action.FetchUrl(it)) }
                    }
                }
                // A wheel already marked done is never spun again, even if a later render still
                // says RUNNING.
                if (done.not()) {
                    rotateRoulette(resultIndex, renderViewListener)
                }
            }

            UserEventTracker.track(UserEventType.ROULETTE_SPIN_WHEEL_START)
        } else if (component.state == RouletteComponent.State.DONE) {
            done = true
            invalidate()
            UserEventTracker.track(UserEventType.ROULETTE_SPIN_WHEEL_END)
        }
    }

    /**
     * Picks an absolute target angle: 8 full turns minus (index + 1) slices plus half a slice,
     * which brings the chosen slice's middle under the top marker. With 6 slices (angle 60) and
     * index 2, the target is 2880 − 180 + 30 = 2730. Since 2730 mod 360 = 210, slice 2's middle at
     * 150° ends at 360°, the top.
     */
    private fun rotateRoulette(index: Int, renderViewListener: RotateListener?) {
        val angle = 360 / rouletteSize
        val rotateAt = ROTATE_ROULETTE_ROTATION_COUNT * 360 - (index + 1) * angle + angle / 2

        // A spin starts only when no animator exists or the last one has stopped; calls made
        // during a spin are ignored. Starting from rotation mod 360 keeps the visible angle while
        // the animation runs toward the full target.
        if (rotateAnimator?.isRunning == false || rotateAnimator == null) {
            rotateAnimator = ValueAnimator.ofFloat(rotation % 360, rotateAt.toFloat()).apply {
                duration = ROTATE_ROULETTE_DURATION
                addUpdateListener { animation ->
                    rotation = animation.animatedValue as Float
                    invalidate()
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) = Unit
                    override fun onAnimationEnd(p0: Animator) {
                        renderViewListener?.onRotateEnd()
                    }
                    // Android follows a cancel with an end callback. Removing the listeners here
                    // keeps a cancelled spin, for example on detach, from reaching onRotateEnd and
                    // reporting the done URL.
                    override fun onAnimationCancel(p0: Animator) {
                        removeAllListeners()
                    }
                    override fun onAnimationRepeat(p0: Animator) = Unit
                })
                start()
            }
        }
    }

    interface RotateListener {
        fun onRotateEnd()
    }

    companion object {
        const val DEFAULT_ROULETTE_SIZE = 6
        const val ROULETTE_MIN_SIZE = 2
        const val ROULETTE_MAX_SIZE = 8

        const val PADDING_IN_DP = 15
        const val PADDING_FOR_MARKER_IN_DP = 10
        const val OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP = 20
        const val DEFAULT_CENTER_POINTER_RADIUS_IN_DP = 6

        const val REWARD_TYPE_TEXT_SIZE_IN_SP = 14
        const val REWARD_TEXT_TEXT_SIZE_IN_SP = 16
        const val PARTICIPATED_TEXT_SIZE_IN_SP = 16
        const val LONG_REWARD_TEXT_TEXT_SIZE_IN_SP = 11
        const val TEXT_BASE_LINE_PADDING = 15

        const val TOP_MARKER_LENGTH_IN_DP = 20

        const val ROTATE_ROULETTE_ROTATION_COUNT = 8
        const val ROTATE_ROULETTE_DURATION = 3000L

        const val OPACITY_30 = 0x4DFFFFFF
        const val OPACITY_20 = 0x33FFFFFF
        const val OPACITY_15 = 0x26FFFFFF
        const val OPACITY_60 = 0x99FFFFFF

        const val PARTICIPATED_STRING = "이벤트 참여 완료"

        /**
         * renderView sets both the view's width and height to this; with 15dp padding, the wheel
         * rect is 250dp across.
         */
        const val ROULETTE_BOARD_SIZE_IN_DP = 280
    }
}
