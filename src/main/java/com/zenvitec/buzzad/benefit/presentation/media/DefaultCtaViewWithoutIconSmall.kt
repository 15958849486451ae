/*
 * Draws a small CTA without an icon, showing reward or status text on a tinted background. Each
 * render state sets whether the root is enabled and what the text says, then calls
 * updateBackground. That call reapplies the tint and dims the background while the root is
 * disabled. Only the participated state disables the root.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zenvitec.buzzad.benefit.nativead.R
import com.zenvitec.buzzad.benefit.nativead.databinding.BuzzNativeAdViewCtaWithoutIconSmallBinding
import com.zenvitec.buzzbenefit.BuzzCtaView
import java.util.Locale

class DefaultCtaViewWithoutIconSmall @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BuzzCtaView(context, attributeSet, defStyleAttr) {
    private val binding: BuzzNativeAdViewCtaWithoutIconSmallBinding

    /**
     * Starts as the resource color and changes only through setCustomBackgroundColor.
     */
    private var customBackgroundColor = ContextCompat.getColor(context, R.color.zenvitec_color_primary_bg_accent_default)

    /**
     * Property initializers run first, so customBackgroundColor already holds a value when the
     * first tint is applied.
     */
    init {
        binding = BuzzNativeAdViewCtaWithoutIconSmallBinding.inflate(LayoutInflater.from(context), this, true)
        ViewCompat.setBackgroundTintList(binding.backgroundView, ColorStateList.valueOf(customBackgroundColor))
    }

    override fun renderViewRewardAvailableState(callToAction: String, reward: Int) {
        binding.root.isEnabled = true
        // Locale.US groups with commas, so reward 1500 shows "+1,500P". The callToAction argument
        // is ignored in this state.
        binding.rewardTextView.text = String.format(Locale.US, "+%,dP", reward)
        updateBackground()
    }

    override fun renderViewRewardNotAvailableState(callToAction: String) {
        binding.root.isEnabled = true
        binding.rewardTextView.text = callToAction
        updateBackground()
    }

    override fun renderViewParticipatingState(callToAction: String) {
        binding.root.isEnabled = true
        // Fixed text replaces callToAction in this state and the next.
        binding.rewardTextView.text = "참여 확인 중"
        updateBackground()
    }

    override fun renderViewParticipatedState(callToAction: String) {
        binding.root.isEnabled = false
        binding.rewardTextView.text = "참여 완료"
        updateBackground()
    }

    /**
     * Alpha follows root.isEnabled, so each render method must set enabled before calling this.
     */
    private fun updateBackground() {
        ViewCompat.setBackgroundTintList(binding.backgroundView, ColorStateList.valueOf(customBackgroundColor))
        // Enabled gives full opacity, and disabled gives 0.6.
        if (binding.root.isEnabled) {
            binding.backgroundView.alpha = 1.0f
        } else {
            binding.backgroundView.alpha = 0.6f
        }
    }

    fun setCustomBackgroundColor(color: Int?) {
        color?.let {
            customBackgroundColor = it
        }
        // Runs even when color is null, reapplying the kept color and the current alpha.
        updateBackground()
    }
}
