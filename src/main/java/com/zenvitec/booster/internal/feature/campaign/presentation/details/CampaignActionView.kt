/*
 * Shows a campaign action button with a status line below it. When the action is enabled, the
 * button takes the brand primary color and runs the given callback. When disabled, it is grey and
 * does not respond to clicks. The ComponentView entry checks the component type, applies the
 * layout params and passes a click that asks the listener to fetch the component's button URL.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignActionBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.ViewUtil

internal class CampaignActionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {
    private val binding: BstCampaignActionBinding = BstCampaignActionBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true,
    )

    fun renderView(
        campaignAction: CampaignAction,
        primaryColor: Int,
        clickUserEventType: UserEventType,
        action: () -> Unit,
    ) {
        // Drops any listener from an earlier render, so a button re-rendered as disabled does not
        // keep the previous action.
        binding.actionButton.setOnClickListener(null)
        if (campaignAction.enable) {
            binding.actionButton.setTextColor(
                ContextCompat.getColor(context, R.color.bst_text_overlay),
            )
            ViewUtil.changeBackgroundTint(binding.actionButton, primaryColor)
            binding.actionButton.setOnClickListener {
                action()
            }
        } else {
            ViewUtil.changeBackgroundTint(
                binding.actionButton,
                ContextCompat.getColor(context, R.color.bst_background_moderate),
            )
            binding.actionButton.setTextColor(
                ContextCompat.getColor(context, R.color.bst_text_supportive),
            )
        }
        // Set after setOnClickListener, because that call makes a view clickable; this keeps the
        // button clickable only when enable is true.
        binding.actionButton.isClickable = campaignAction.enable
        binding.actionButton.text = campaignAction.text
        binding.actionStatusTextView.text = campaignAction.statusMessage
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
        // Only a CampaignAction is accepted; any other component makes this throw.
        if (component !is CampaignAction) {
            throw Exception("CampaignActionView needs CampaignAction")
        }
        this.layoutParams = layoutParams
        // With a null actionListener the button still looks enabled, but a click does nothing.
        renderView(
            campaignAction = component,
            primaryColor = brandColorTheme.getPrimaryColor(context),
            clickUserEventType = UserEventType.CAMPAIGN_PARTICIPATE_BUTTON_CLICK,
            action = { actionListener?.onAction(ComponentView.Action.FetchUrl(component.buttonActionUrl)) },
        )
    }
}
