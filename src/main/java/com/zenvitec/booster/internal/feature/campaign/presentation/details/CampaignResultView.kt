/*
 * Shows a campaign's result: an image loaded behind a progress spinner with an error fallback, the
 * label, name and body text, an optional notice, and an optional pop-up dialog. The host calls
 * renderView with the component and a flag saying whether the user has already entered the page.
 * renderView injects imageLoader before it loads anything, so no other member may read imageLoader
 * before the first renderView call. The pop-up only appears when the page was not yet entered.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignResultViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignResultComponent
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

class CampaignResultView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Filled in by the injection at the start of renderView; reading it before then throws,
     * because a lateinit property is still uninitialised.
     */
    @Inject
    lateinit var imageLoader: ImageLoader
    /**
     * Inflates the layout with this view as the parent and attach set to true, so the children are
     * already added and no separate addView is needed.
     */
    private val binding = BstCampaignResultViewBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this, true
    )
    private val popUpDialog: PopUpDialog =
        PopUpDialog(context).apply { pageName = "campaign_result_pop_up_dialog" }

    fun renderView(campaignComponent: CampaignResultComponent, wasEnteredPage: Boolean) {
        BuzzBooster.buzzBoosterComponent.inject(this)
        // The spinner shows before the request starts, and both loader callbacks hide it, so it
        // stays up only while the image is pending.
        binding.progressBar.isVisible = true

        imageLoader.loadImage(
            binding.campaignImageView,
            campaignComponent.imageUrl.orEmpty()
        , object : ImageLoader.Callback {
                override fun onError(exception: Exception) {
                    binding.progressBar.isVisible = false
                    binding.errorView.apply {
                        isVisible = true
                        setMessage(R.string.bst_no_image_error)
                    }
                }

                override fun onSuccess() {
                    binding.progressBar.isVisible = false
                    binding.errorView.isVisible = false
                }
            })

        val label = campaignComponent.label
        val name = campaignComponent.name
        binding.campaignLabel.text = label
        binding.campaignName.text = name
        binding.bodyText.text = campaignComponent.body
        campaignComponent.notice?.let {
            binding.noticeView.renderView(it)
        }

        // The pop-up is skipped once the page has been entered, so revisits do not show it again;
        // a null popUp shows nothing either way.
        if (!wasEnteredPage) {
            campaignComponent.popUp?.let { popUpDialog.show(it) }
        }
    }
}
