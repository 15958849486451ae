/*
 * Binds a RibbonBannerComponent to the inflated banner layout, choosing text and background colors
 * from the component's type and the caller's color. renderView either hides the banner for an
 * unknown type, or recolors it and then fills the title and button text and sets a click listener
 * built with this view, the component and the position.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstRibbonBannerBinding
import com.zenvitec.booster.internal.library.ui.toPxFloat
import app.component.listener.ComponentClickListener

internal class RibbonBannerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding =
        BstRibbonBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * For BUTTON_EMPHASIS, color fills the rounded button on a subtle background. For
     * BANNER_EMPHASIS, it fills the whole banner and becomes the button's text color on a light
     * button.
     */
    fun renderView(
        ribbonBannerComponent: RibbonBannerComponent,
        color: Int,
        position: Int = DEFAULT_POSITION,
    ) {
        when (ribbonBannerComponent.type) {
            RibbonBannerComponent.Type.BUTTON_EMPHASIS -> {
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.bst_text_subtle))
                // A new GradientDrawable is built on each call, so every render gets its own 16dp
                // rounded shape with the chosen fill.
                binding.button.background = GradientDrawable().apply {
                    cornerRadius = 16.toPxFloat(context)
                    setColor(color)
                }
                binding.button.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.bst_background_subtle))
            }
            RibbonBannerComponent.Type.BANNER_EMPHASIS -> {
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
                binding.button.background = GradientDrawable().apply {
                    cornerRadius = 16.toPxFloat(context)
                    setColor(ContextCompat.getColor(context, R.color.bst_background_baby_light))
                }
                binding.button.setTextColor(color)
                binding.root.setBackgroundColor(color)
            }
            // Unknown types hide the banner and return before the text or click listener are set.
            RibbonBannerComponent.Type.UNKNOWN -> {
                binding.root.visibility = View.GONE
                return
            }
        }

        // Needed because an earlier render with an UNKNOWN type may have left the root GONE.
        binding.root.visibility = View.VISIBLE
        binding.title.text = ribbonBannerComponent.title
        binding.button.text = ribbonBannerComponent.buttonText
        binding.root.setOnClickListener(
            ComponentClickListener(
                this,
                ribbonBannerComponent,
                position
            )
        )
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
