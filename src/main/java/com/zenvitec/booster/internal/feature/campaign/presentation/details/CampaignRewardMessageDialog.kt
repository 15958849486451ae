/*
 * Shows a full-width dialog with a reward message: a title tinted in a given color, a description,
 * and a confirm button tinted the same color. It also records a show event. Callers pass a
 * CampaignRewardMessage with either a BrandColorTheme, which is turned into its primary color, or
 * a raw color int. The dialog is shown first, and then the window width and the content are set.
 * If a listener is set, it is told when the window detaches, before the base class handles it.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.zenvitec.booster.databinding.BstCampaignRewardDialogBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.ViewUtil

class CampaignRewardMessageDialog(context: Context) : Dialog(context) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    var listener: CampaignRewardMessageDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With both flags set, a tap outside or the back key cancels the dialog, as do the close
        // icon and the confirm button below.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // The transparent window background lets only the inflated layout's own background show.
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun show(campaignRewardMessage: CampaignRewardMessage, brandColorTheme: BrandColorTheme) {
        showWithContent(campaignRewardMessage, brandColorTheme.getPrimaryColor(context))
    }

    override fun onDetachedFromWindow() {
        listener?.onCampaignRewardMessageDialogDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun showWithContent(campaignRewardMessage: CampaignRewardMessage, color: Int) {
        // show() runs before the content is set, so onCreate's cancel and background settings
        // already apply when the width and layout below are set.
        show()
        // set dialog width to full width
        val params: WindowManager.LayoutParams =
            WindowManager.LayoutParams().apply { copyFrom(window?.attributes) }
        params.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        window?.attributes = params as android.view.WindowManager.LayoutParams?

        // configure front-end
        val binding = BstCampaignRewardDialogBinding.inflate(layoutInflater)
        // A new binding is inflated on every call, so calling showWithContent again replaces the
        // whole content and its click listeners.
        setContentView(binding.root)
        binding.titleTextView.text = campaignRewardMessage.title
        binding.descriptionTextView.text = campaignRewardMessage.description
        binding.confirmButton.text = campaignRewardMessage.buttonText

        binding.titleTextView.setTextColor(color)

        ViewUtil.changeBackgroundTint(binding.confirmButton, color)

        binding.closeImageView.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
        // This runs on each call of showWithContent, so showing the dialog twice records two
        // events.
        trackRewardPopUpShow()
    }

    /**
     * user event tracking
     */
    private fun trackRewardPopUpShow() {
        UserEventTracker.track(UserEventType.REWARD_POP_UP_SHOW)
    }

    interface CampaignRewardMessageDialogListener {
        fun onCampaignRewardMessageDialogDetachedFromWindow()
    }
}
