/*
 * Renders one secret-reward card: a title, an image loaded from a URL or a default resource, and a
 * rounded button and card background styled by state. Only the Enabled state makes the card
 * clickable, installing a click listener and a touch listener that animate alpha on press and
 * release. Every animation goes through the single animator field, so each new one cancels the
 * last, and onDetachedFromWindow can stop whichever one is running. The ImageLoader is injected in
 * init, before any renderView call can use it.
 */
package com.zenvitec.booster.internal.feature.component

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstSecretRewardItemBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject
import app.component.listener.ComponentClickListener
import app.component.listener.ScaleAnimatorUpdateListener

internal class SecretRewardItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: BstSecretRewardItemBinding =
        BstSecretRewardItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var animator: ObjectAnimator? = null
    @Inject lateinit var imageLoader: ImageLoader


    init {
        // Fills imageLoader. renderView reads it when imageUrl is non-empty, and the lateinit
        // field would throw if this had not run.
        BuzzBooster.buzzBoosterComponent.inject(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a press or release animation that would otherwise keep running on a detached view.
        animator?.cancel()
    }

    /**
     * Animates from 0.5 back to 1 in 100 ms whatever the current alpha. A tap released when the
     * press fade has only reached 0.8 therefore drops to 0.5 and then climbs back.
     */
    fun fadeIn(v: View) {
        animator?.cancel()

        val anim = ObjectAnimator.ofFloat(v, ALPHA, 0.5f, 1f)
        anim.duration = 100
        anim.interpolator = AccelerateInterpolator()
        anim.addUpdateListener(ScaleAnimatorUpdateListener(v, 1))
        anim.start()
        animator = anim
    }

    @SuppressLint("ClickableViewAccessibility")
    fun renderView(
        defaultImageResId: Int,
        imageUrl: String?,
        title: String,
        state: SecretRewardComponent.State,
        buttonText: String,
        primaryColor: Int,
        backgroundColor: Int,
        actionListener: ComponentView.ActionListener?,
        actionUrl: String,
        index: Int,
    ) {
        binding.title.text = title
        // A null or empty URL shows the given default drawable instead of going through the
        // loader.
        if (imageUrl.isNullOrEmpty()) {
            binding.image.setImageResource(defaultImageResId)
        } else {
            this.imageLoader.loadImage(binding.image, imageUrl)
        }
        when (state) {
            SecretRewardComponent.State.Disabled -> {
                binding.rewardButton.text = buttonText
                binding.rewardButton.background = GradientDrawable().apply {
                    // A radius this large rounds the button's ends fully, whatever its height.
                    cornerRadius = 1000.toPxFloat(context)
                    setColor(
                        androidx.core.content.ContextCompat.getColor(context, R.color.bst_background_muted)
                    )
                }
                binding.root.background = GradientDrawable().apply {
                    cornerRadius = 12.toPxFloat(context)
                    setColor(backgroundColor)
                }
                binding.root.setOnClickListener { }
                // setOnClickListener marks the view clickable, so clickable is reset after it. The
                // empty listener also replaces any ComponentClickListener left by an earlier
                // Enabled render.
                binding.root.isClickable = false
            }
            SecretRewardComponent.State.Enabled -> {
                binding.rewardButton.text = buttonText
                binding.rewardButton.setTextColor(
                    androidx.core.content.ContextCompat.getColor(context, R.color.bst_text_overlay)
                )
                binding.rewardButton.background = GradientDrawable().apply {
                    cornerRadius = 1000.toPxFloat(context)
                    setColor(primaryColor)
                }
                binding.root.background = GradientDrawable().apply {
                    cornerRadius = 12.toPxFloat(context)
                    setColor(backgroundColor)
                    // Only the Enabled card gets a stroke, 2 passed through toPxInt, in the
                    // primary color.
                    setStroke(2.toPxInt(context), primaryColor)
                }
                binding.root.setOnClickListener(
                    ComponentClickListener(index, actionListener, actionUrl)
                )
                binding.root.isClickable = true
                // Pressing fades the card to half and shrinks it a little; release or cancel fades
                // it back, and a release clicks it.
                binding.root.setOnTouchListener { v, event ->
                    if (v.isClickable) {
                        // The listener stays installed after a re-render into Disabled or
                        // Rewarded, and the isClickable check makes it inert then. It returns true
                        // in every case, consuming all events.
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                // Cancels any fade still running, so two animators never write
                                // alpha at the same time.
                                animator?.cancel()
                                animator = ObjectAnimator.ofFloat(v, ALPHA, 1f, 0.5f).apply {
                                    duration = 100L
                                    interpolator = AccelerateInterpolator()
                                    addUpdateListener(ScaleAnimatorUpdateListener(v, 0))
                                    start()
                                }
                            }
                            MotionEvent.ACTION_UP -> {
                                fadeIn(v)
                                // Because the touch listener consumes the events, this is the only
                                // path to the ComponentClickListener set above.
                                v.performClick()
                            }
                            MotionEvent.ACTION_CANCEL -> fadeIn(v)
                        }
                    }
                    true
                }
            }
            SecretRewardComponent.State.Rewarded -> {
                binding.rewardButton.text = buttonText
                binding.rewardButton.setTextColor(
                    androidx.core.content.ContextCompat.getColor(context, R.color.bst_text_overlay)
                )
                binding.rewardButton.background = GradientDrawable().apply {
                    cornerRadius = 1000.toPxFloat(context)
                    setColor(primaryColor)
                }
                // Only the Rewarded state dims the button, to 0.6 alpha.
                binding.rewardButton.alpha = 0.6f
                binding.root.background = GradientDrawable().apply {
                    cornerRadius = 12.toPxFloat(context)
                    setColor(backgroundColor)
                }
                binding.root.setOnClickListener { }
                binding.root.isClickable = false
            }
        }
    }

    companion object
}
