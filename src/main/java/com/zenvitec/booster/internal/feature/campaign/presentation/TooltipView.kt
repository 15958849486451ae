/*
 * Shows a short text bubble in a PopupWindow next to an anchor view, with a tail image on its top
 * or bottom edge. Builder collects the settings and calls the private constructor. Property
 * initializers inflate the layout and init configures the popup and the tail. Builder then applies
 * the colors. show() sets the message, measures the view and places the popup against the anchor's
 * screen bounds. When auto-dismiss is on, it also starts a timer, and that timer is disposed when
 * the view detaches.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.annotation.FloatRange
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.ViewUtil

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Instances come only from Builder through the private constructor, so there is no constructor
 * that XML inflation could use.
 */
@SuppressLint("ViewConstructor")
internal class TooltipView private constructor(
    context: Context,
    private val tailPosition: TailPosition,
    @FloatRange(from = 0.0, to = 1.0) private val horizontalBias: Float,
    private val autoDismiss: Boolean,
    animation: Boolean,
) : ConstraintLayout(context) {
    private val popupWindow = PopupWindow(context)
    /**
     * View.inflate with a non-null root attaches the layout to this view and returns that root, so
     * contentView is this tooltip itself.
     */
    private val contentView = inflate(context, R.layout.bst_tooltip_layout, this)
    private val constraintLayout = contentView.requireViewById<ConstraintLayout>(R.id.constraintLayout)
    private val tooltipTextView: TextView = contentView.requireViewById(R.id.tooltipTextView)
    private val topTailView: ImageView = contentView.requireViewById(R.id.topTailView)
    private val bottomTailView: ImageView = contentView.requireViewById(R.id.bottomTailView)
    /**
     * Holds the auto-dismiss timer so that onDetachedFromWindow can cancel it.
     */
    private val disposables = CompositeDisposable()

    init {
        popupWindow.contentView = contentView
        // A null background leaves only the layout's own bubble and tail drawn.
        popupWindow.setBackgroundDrawable(null)
        popupWindow.height = WRAP_CONTENT
        popupWindow.width = WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        // Not touchable and not focusable, so the popup takes neither touches nor focus from the
        // window beneath it.
        popupWindow.isTouchable = false
        popupWindow.isFocusable = false

        // Property initializers run before init, so the tail views and constraintLayout already
        // exist here.
        setTailView(tailPosition)
        if (animation) {
            // The style is set before any showAtLocation call, which is when it has to be in
            // place.
            popupWindow.animationStyle = R.style.bst_popup_window_animation
        }
    }

    /**
     * Called by Builder.build right after construction. The text color and the tail tint are
     * resolved to color ints, while ViewUtil gets the background resource id. The tails are tinted
     * with the bubble's background color so they match it.
     */
    private fun setColor(backgroundColorRes: Int, textColorRes: Int) {
        val textColor = ContextCompat.getColor(context, textColorRes)

        tooltipTextView.setTextColor(textColor)
        ViewUtil.changeBackgroundColor(tooltipTextView, backgroundColorRes)

        ContextCompat.getColor(context, backgroundColorRes).let { tailColor ->
            bottomTailView.setColorFilter(tailColor)
            topTailView.setColorFilter(tailColor)
        }
    }

    /**
     * Shows exactly one tail and sets its horizontal bias inside its constraint span: 0.0 puts it
     * at the left end, 1.0 at the right and 0.5 in the middle. The clone/applyTo pair copies the
     * current constraints, edits one value and writes them all back.
     */
    private fun setTailView(tailPosition: TailPosition) {
        when (tailPosition) {
            TailPosition.TOP -> {
                topTailView.visibility = View.VISIBLE
                bottomTailView.visibility = View.GONE
                ConstraintSet().also {
                    it.clone(constraintLayout)
                    it.getConstraint(topTailView.id).layout.also {
                        it.horizontalBias = horizontalBias
                    }
                    it.applyTo(constraintLayout)
                }
            }
            TailPosition.BOTTOM -> {
                topTailView.visibility = View.GONE
                bottomTailView.visibility = View.VISIBLE
                ConstraintSet().also {
                    it.clone(constraintLayout)
                    it.getConstraint(bottomTailView.id).layout.also {
                        it.horizontalBias = horizontalBias
                    }
                    it.applyTo(constraintLayout)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancels a pending auto-dismiss so it cannot fire after the view leaves the window.
        disposables.dispose()
        super.onDetachedFromWindow()
    }

    fun show(
        anchorView: View,
        message: String,
    ) {
        // The event is tracked on every call, even when the popup is already showing.
        UserEventTracker.track(UserEventType.TOOLTIP_SHOW)

        // The timer is 2 seconds, so with autoDismiss on the popup closes shortly
        // after showing.
        if (autoDismiss) {
            // Dismiss the popup automatically after the delay
            disposables.add(
                Single.timer(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ popupWindow.dismiss() }, { }),
            )
        }

        // The text is set before measuring so that measuredHeight reflects this message.
        tooltipTextView.text = message

        // Get the Anchor view's bounds
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        // For example, an anchor at screen (40, 300) of size 100×48 gives Rect(40, 300, 140, 348).
        val anchorRect = Rect(location[0], location[1], location[0] + anchorView.width, location[1] + anchorView.height)

        // Calculate bounds
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        // The popup's left edge lines up with the anchor's left edge; the tail's bias has no
        // effect on x.
        val x = anchorRect.left
        val y =
            when (tailPosition) {
                // TOP tail: the popup sits directly under the anchor, so y = 348 in the example.
                TailPosition.TOP -> anchorRect.bottom
                // BOTTOM tail: the popup ends at the anchor's top. With a measuredHeight of 80 in
                // the example, y = 300 − 80 = 220.
                TailPosition.BOTTOM -> anchorRect.top - measuredHeight
            }

        // A second call while the popup is showing only updates the text and the timer; it does
        // not move the popup.
        if (!popupWindow.isShowing) {
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
        }
    }

    enum class TailPosition {
        TOP, BOTTOM,
    }

    companion object

    /**
     * The defaults are a bottom tail, a centered bias, the default colors, no auto-dismiss and no
     * animation. Each setter returns the builder, so calls can be chained.
     */
    class Builder(val context: Context) {
        private var tailPosition = TailPosition.BOTTOM
        private var horizontalBias = 0.5f
        private var backgroundColorRes: Int = R.color.bst_background_default
        private var textColorRes: Int = R.color.bst_text_filter_overlay
        private var autoDismiss = false
        private var animation = false

        fun build(): TooltipView {
            val tooltipView = TooltipView(context, tailPosition, horizontalBias, autoDismiss, animation)
            // build() can reach the private setColor because Builder is nested in TooltipView.
            tooltipView.setColor(backgroundColorRes, textColorRes)

            return tooltipView
        }

        fun tailPosition(tailPosition: TailPosition) = apply { this.tailPosition = tailPosition }

        /**
         * The value is not clamped here; it reaches the constraint bias unchanged.
         */
        fun horizontalBias(horizontalBias: Float) = apply { this.horizontalBias = horizontalBias }

        fun backgroundColorRes(backgroundColorRes: Int) = apply { this.backgroundColorRes = backgroundColorRes }

        fun textColorRes(textColorRes: Int) = apply { this.textColorRes = textColorRes }

        fun autoDismiss(autoDismiss: Boolean) = apply { this.autoDismiss = autoDismiss }

        fun animation(animation: Boolean) = apply { this.animation = animation }
    }
}
