/*
 * Fills an attendance-campaign screen from an AttendanceCampaignComponent, using the views of an
 * inflated binding. renderView injects dependencies first and reads the brand colors. It then
 * renders the campaign info and a center image whose sizing depends on whether a URL exists. The
 * action button, notice and calendar are rendered only when their parts are present, and the
 * button click calls the caller's callback. A reward message, when present, opens the dialog that
 * this view creates once.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstAttendanceCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.imageloader.ImageLoader

import javax.inject.Inject

internal class AttendanceCampaignView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
        @Inject
        internal lateinit var imageLoader: ImageLoader
        // attachToRoot is true, so the inflated views become children of this layout.
        private val binding: BstAttendanceCampaignViewBinding = BstAttendanceCampaignViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
        // One dialog is created per view and reused by every renderView call.
        private val rewardMessageDialog = CampaignRewardMessageDialog(context)

        fun renderView(
            component: AttendanceCampaignComponent,
            colorTheme: BrandColorTheme,
            action: () -> Unit,
        ) {
            // Injection runs on each render, before imageLoader is used further down in this
            // method.
            BuzzBooster.buzzBoosterComponent.inject(this)
            val primaryColor = colorTheme.getPrimaryColor(context)
            val secondaryColor = colorTheme.getSecondaryColor(context)

            // Render Campaign Information
            val campaignInfo = component.campaignInfo
            binding.campaignInfoView.renderView(campaignInfo, true)

            // Render center image
            val imageUrl = component.imageUrl
            // Both image branches use the same top margin and horizontal centering.
            val imageViewMargin = resources.getDimension(R.dimen.bst_attendance_campaign_view_margin).toInt()
            // With no URL, the built-in attendance drawable is shown in a fixed square of the
            // default image size.
            if (imageUrl.isNullOrEmpty()) {
                val imageSize = resources.getDimension(R.dimen.bst_attendance_campaign_default_image_size).toInt()
                binding.centerImageView.let {
                    // These LinearLayout params replace whatever the XML set on the image.
                    it.layoutParams =
                        LinearLayout.LayoutParams(imageSize, imageSize).apply {
                            topMargin = imageViewMargin
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                }
                imageLoader.loadImageIntoAmbiguousSizeImage(
                    binding.centerImageView,
                    R.drawable.bst_ic_attendance,
                )
            } else {
                // With a URL, the image spans the full width and its height wraps the loaded
                // content.
                binding.centerImageView.let {
                    it.layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            topMargin = imageViewMargin
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                }
                imageLoader.loadImageIntoAmbiguousSizeImage(
                    binding.centerImageView,
                    imageUrl,
                )
            }

            // Render Campaign Action
            component.action?.also {
                // The caller's action callback is passed straight to the button, together with the
                // attendance click event type.
                binding.campaignActionView.renderView(
                    it,
                    primaryColor,
                    UserEventType.ATTENDANCE_BUTTON_CLICK,
                    action,
                )
            }

            // Render Notice
            component.notice?.also {
                binding.noticeView.apply {
                    renderView(it)
                    // Visibility is set only on this path; nothing here hides the notice when a
                    // later render has none.
                    visibility = VISIBLE
                }
            }

            // Render Calendar
            component.calendar?.also {
                binding.calendarView.apply {
                    renderView(it, primaryColor, secondaryColor)
                    // Like the notice, the calendar is made visible only when present and is never
                    // hidden here.
                    visibility = VISIBLE
                }
            }

            // Render reward message
            component.rewardMessage?.also { rewardMessage ->
                rewardMessageDialog.showWithContent(rewardMessage, primaryColor)
            }
        }
    }
