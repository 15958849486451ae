/*
 * Shows a campaign's two titles and its guide message. In tooltip mode, the message is hidden
 * behind a cover layout with a fixed guide label. Tapping that cover opens a tooltip anchored on
 * the hidden message view. The tooltip is built once, and the message shown is the one saved by
 * the latest renderView call.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignInfoBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.presentation.TooltipView
import com.zenvitec.booster.internal.feature.component.ComponentView

internal class CampaignInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {
    private val binding: BstCampaignInfoBinding = BstCampaignInfoBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true,
    )
    /**
     * Built once per view and reused for every tap; the tail sits on top and is offset to 30% of
     * the horizontal range.
     */
    private val tooltipView = TooltipView.Builder(context)
        .backgroundColorRes(R.color.bst_background_emphasis)
        .textColorRes(R.color.bst_text_filter_overlay)
        .tailPosition(TooltipView.TailPosition.TOP)
        .horizontalBias(0.3f)
        .build()

    /**
     * Holds the message from the last render for the click handler; it stays null until renderView
     * runs.
     */
    private var guideMessage: String? = null

    init {
        binding.tooltipCoverLayout.setOnClickListener {
            // A null or empty message shows no tooltip.
            guideMessage?.takeIf { it.isNotEmpty() }?.let {
                tooltipView.show(anchorView = binding.guideMessageTextView, message = it)
            }
        }
    }

    fun renderView(
        campaignInfo: CampaignInfo,
        useTooltip: Boolean,
    ) {
        binding.firstTitleTextView.text = campaignInfo.firstTitle
        binding.secondTitleTextView.text = campaignInfo.secondTitle
        binding.guideMessageTextView.text = campaignInfo.guideMessage
        guideMessage = campaignInfo.guideMessage

        // In tooltip mode the first title is made bold and the guide text is hidden; the other
        // mode hides the cover and shows the text directly.
        if (useTooltip) {
            binding.tooltipCoverTextView.text = resources.getString(R.string.bst_attendance_guide_message)
            binding.firstTitleTextView.typeface = Typeface.DEFAULT_BOLD
            binding.tooltipCoverLayout.visibility = VISIBLE
            binding.guideMessageTextView.visibility = GONE
        } else {
            binding.tooltipCoverLayout.visibility = GONE
            binding.guideMessageTextView.visibility = VISIBLE
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Only a CampaignInfo is accepted; any other component makes this throw.
        if (component !is CampaignInfo) {
            throw Exception("CampaignInfoView needs CampaignInfo")
        }
        this.layoutParams = layoutParams
        // Through the ComponentView path the tooltip mode is always off.
        renderView(
            campaignInfo = component,
            useTooltip = false,
        )
    }
}
