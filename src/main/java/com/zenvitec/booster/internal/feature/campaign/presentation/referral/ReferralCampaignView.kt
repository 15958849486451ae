/*
 * Custom layout that shows a referral campaign. It draws campaign info, the user's own code with a
 * share button, a registration-count box, an optional notice, an optional reward dialog and a card
 * leading to ReferralActivity. The constructor only inflates the layout and creates the dialog and
 * visibilityTracker, and renderView does all the drawing from a ReferralCampaignComponent and a
 * BrandColorTheme. The share button switches to a disabled "done" look once registrations reach
 * the maximum. The navigate card's visibility event is sent either at render time or later through
 * a ScrollVisibilityListener on the scroll view.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstReferralCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignReferral
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignRewardMessageDialog
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.ViewUtil
import androidx.core.content.ContextCompat
import tracker.FallbackFontHolder

internal class ReferralCampaignView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: BstReferralCampaignViewBinding
    private val rewardMessageDialog: CampaignRewardMessageDialog
    private val visibilityTracker: FallbackFontHolder

    init {
        // attachToRoot is true, so the inflated views become children of this ConstraintLayout.
        binding = BstReferralCampaignViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
        rewardMessageDialog = CampaignRewardMessageDialog(context)
        // Built from the navigate card and the scroll view, and used at the end of renderView to
        // decide how the card's visibility event is sent.
        visibilityTracker = FallbackFontHolder(binding.navigateLayout, binding.scrollView)
    }

    fun renderView(component: ReferralCampaignComponent, colorTheme: BrandColorTheme) {
        // Injection runs on every render, not in init.
        BuzzBooster.userComponent?.inject(this)

        binding.campaignInfoView.renderView(component.campaignInfo, false)

        component.campaignReferral.let { referral ->
            val primaryColor = colorTheme.getPrimaryColor(context)

            binding.codeTextView.setText(referral.code)
            binding.descriptionTextView.setText(referral.codeDescription)

            // Sharing counts as done only when a cap exists and has been reached. For example,
            // maxRegistered 5 with 5 effective registrations gives the done look, while 4 gives
            // the active one. A null maxRegistered keeps sharing active.
            if (referral.maxRegistered != null && referral.effectiveRegistrations >= referral.maxRegistered.toInt()) {
                binding.shareButton.text = context.getString(R.string.bst_referral_share_done_text)
                binding.shareButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_supportive))
                ViewUtil.changeBackgroundTint(binding.shareButton, ContextCompat.getColor(context, R.color.bst_background_moderate))
                // This branch only makes the button unclickable and sets no click listener.
                binding.shareButton.isClickable = false

                // mutate gives this button its own drawable state, so the tint does not reach
                // other users of the same resource. setBounds is needed because
                // setCompoundDrawables uses the bounds as given.
                val drawable = ContextCompat.getDrawable(context, R.drawable.bst_ic_share)?.mutate()
                drawable?.setTint(ContextCompat.getColor(context, R.color.bst_text_supportive))
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                binding.shareButton.setCompoundDrawables(null, null, drawable, null)

                binding.copyMessageDescriptionTextView.visibility = View.GONE
            } else {
                binding.shareButton.text = context.getString(R.string.bst_referral_share_text)
                binding.shareButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))

                ViewUtil.changeBackgroundTint(binding.shareButton, colorTheme.getSecondaryColor(context))
                // Sends the code as plain text through the system chooser.
                binding.shareButton.setOnClickListener { shareClickListener(referral) }

                val drawable = ContextCompat.getDrawable(context, R.drawable.bst_ic_share)?.mutate()
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                binding.shareButton.setCompoundDrawables(null, null, drawable, null)

                binding.copyMessageDescriptionTextView.visibility = View.VISIBLE
            }
            // Set in both branches, even though the view is hidden in the done state.
            binding.copyMessageDescriptionTextView.setText(referral.copyButtonGuideText)

            val defaultTextColor = ContextCompat.getColor(context, R.color.bst_text_default)
            val secondaryVariantColor = colorTheme.getSecondaryVariantColor(context)
            binding.navigateText.setTextColor(primaryColor)
            binding.navigateGuideMessageTextView.setTextColor(defaultTextColor)

            // The card's background and click listener are set only when navigation is enabled.
            // Otherwise the card and its guide text are hidden.
            if (!referral.navigateEnable) {
                binding.inputReferralCodeGuideTextView.visibility = View.GONE
                binding.navigateLayout.visibility = View.GONE
            } else {
                binding.navigateLayout.setCardBackgroundColor(secondaryVariantColor)
                binding.navigateLayout.setOnClickListener { referralNavigateListener() }
            }
        }

        // Builds a single box showing registrations against the cap, both formatted with the same
        // unit string. For example, 3 of 10 gives that string for 3 and for 10. The cap text is
        // null when maxRegistered is null.
        val boxedInformationList = mutableListOf<BoxedInformationComponent>()
        boxedInformationList.add(
                BoxedInformationComponent(
                        context.getString(R.string.bst_referral_current_situation_registered),
                        null,
                        context.getString(R.string.bst_referral_current_situation_registered_unit, component.campaignReferral.effectiveRegistrations),
                        component.campaignReferral.maxRegistered?.let {
                            context.getString(R.string.bst_referral_current_situation_registered_unit, it.toInt())
                        }
                )
        )

        val boxedInformationListComponent = BoxedInformationListComponent(
                title = context.getString(R.string.bst_referral_current_situation),
                item = boxedInformationList
        )
        binding.referralBoxedInformationView.renderView(boxedInformationListComponent, binding.referralBoxedInformationView.layoutParams, colorTheme)

        // The notice is shown when present and hidden otherwise, so a re-render without a notice
        // clears the old one.
        component.notice?.let {
            binding.noticeView.renderView(it)
            binding.noticeView.visibility = View.VISIBLE
        } ?: run {
            binding.noticeView.visibility = View.GONE
        }

        // The dialog opens on every render that carries a reward message.
        component.rewardMessage?.let {
            val backgroundColor = colorTheme.getPrimaryColor(context)
            rewardMessageDialog.showWithContent(it, backgroundColor)
        }

        // If the card is already visible, the event is sent now. Otherwise the holder's
        // scrollListener, cast to ScrollVisibilityListener, is registered to send it on a later
        // scroll.
        if (visibilityTracker.isNavigateLayoutVisible()) {
            trackVisibleNavigateLayout()
        } else {
            (visibilityTracker.scrollView as ScrollView).viewTreeObserver
                    .addOnScrollChangedListener(visibilityTracker.scrollListener as ScrollVisibilityListener)
        }
    }

    private fun shareClickListener(referral: CampaignReferral) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, referral.code)
        }
        // A null title leaves the chooser heading to the system.
        context.startActivity(Intent.createChooser(shareIntent, null))
    }

    /**
     * Opens the code-entry screen using this view's context.
     */
    private fun referralNavigateListener() = ReferralActivity.startActivity(context)

    private fun trackVisibleNavigateLayout() = UserEventTracker.track(UserEventType.REFERRAL_NAVIGATE_VIEW_SHOW)

    companion object {
        // Zero as defStyleAttr applies no default style attribute.
        private const val DEFAULT_VALUE = 0
    }
}
