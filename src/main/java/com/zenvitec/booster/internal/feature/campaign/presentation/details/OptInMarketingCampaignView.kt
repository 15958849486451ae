/*
 * Draws the opt-in marketing page from a flat component list, using the first image, notice and
 * action it finds, and keeps the move button's enabled look in step with enable events posted on
 * RxBus. renderView must run before anything else, since it injects the image loader, fills the
 * views and subscribes; the subscription lasts until the view leaves the window.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstOptInMarketingCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.component.ImageComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.rxbus.OptInMarketingMoveButtonEnabledEvent
import com.zenvitec.lib.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The opt-in marketing campaign page: its image, notice and the move button, which hands the
 * host's activity to the host's click listener. The host enables or disables the button through
 * BuzzBooster.setOptInMarketingMoveButtonIsEnabled.
 */
internal class OptInMarketingCampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Set by the inject call at the start of renderView; reading it earlier throws.
     */
    @Inject
    internal lateinit var imageLoader: ImageLoader

    private val binding = BstOptInMarketingCampaignViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val disposables = CompositeDisposable()

    fun renderView(components: List<CampaignComponent>, brandColorTheme: BrandColorTheme, activity: Activity) {
        // Injection happens here rather than in the constructor, so imageLoader can be used from
        // this point on.
        BuzzBooster.buzzBoosterComponent.inject(this)
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        // Only the first image component is loaded; with none, the image view is left empty.
        components.filterIsInstance<ImageComponent>().firstOrNull()?.let {
            imageLoader.loadImageIntoAmbiguousSizeImage(binding.campaignImageView, it.url)
        }
        val notice = components.filterIsInstance<Notice>().firstOrNull()
        binding.noticeView.visibility = if (notice == null) View.GONE else View.VISIBLE
        notice?.let { binding.noticeView.renderView(it) }

        val action = components.filterIsInstance<CampaignAction>().firstOrNull()
        // Without an action the button is hidden, yet its click listener and the enable
        // subscription are still set up.
        binding.moveButton.visibility = if (action == null) View.GONE else View.VISIBLE
        action?.let {
            binding.moveButton.text = it.text
            setMoveButtonEnabled(it.enable, brandColorTheme)
        }
        // The tap hands the activity to the host's listener; when no listener is set, the tap does
        // nothing.
        binding.moveButton.setOnClickListener {
            BuzzBoosterCampaign.optInMarketingCampaignMoveButtonClickListener?.onClick(activity)
        }
        // Every renderView call adds another subscription; events are handled on the main thread
        // because they change views.
        disposables.add(
            RxBus.register(OptInMarketingMoveButtonEnabledEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { setMoveButtonEnabled(it.isEnabled, brandColorTheme) },
        )
    }

    /**
     * Besides isEnabled, both colors are set directly: the primary brand color with overlay text
     * when enabled, a muted background with supportive text when not.
     */
    private fun setMoveButtonEnabled(isEnabled: Boolean, brandColorTheme: BrandColorTheme) {
        binding.moveButton.isEnabled = isEnabled
        val color = if (isEnabled) brandColorTheme.getPrimaryColor(context) else ContextCompat.getColor(context, R.color.bst_background_moderate)
        binding.moveButton.setBackgroundColor(color)
        binding.moveButton.setTextColor(ContextCompat.getColor(context, if (isEnabled) R.color.bst_text_overlay else R.color.bst_text_supportive))
    }

    /**
     * clear() cancels the subscription but leaves the container usable, so a later renderView can
     * subscribe again.
     */
    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }
}
