/*
 * Fills the second attendance-campaign screen from an AttendanceCampaignComponentV2. The action
 * button, notice and calendar are rendered on every call. A secret reward, bottom-sheet dialog,
 * image banner, share button and ribbon banners appear only when present. Clicks from the action
 * button are sent to the ActionListener as FetchUrl actions. The share button opens its callback
 * URL directly and is styled as filled or outlined in the primary color. Ribbon banners are
 * rebuilt into top and bottom containers according to each banner's position.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstAttendanceCampaignV2ViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponentV2
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.RibbonBannerComponent
import com.zenvitec.booster.internal.feature.component.RibbonBannerView
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.booster.internal.library.ui.ViewUtil

import javax.inject.Inject

internal class AttendanceV2CampaignView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
        @Inject
        internal lateinit var imageLoader: ImageLoader
        private val binding: BstAttendanceCampaignV2ViewBinding =
            BstAttendanceCampaignV2ViewBinding.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                this,
                true,
            )

        fun renderView(
            component: AttendanceCampaignComponentV2,
            actionListener: ComponentView.ActionListener,
            brandColorTheme: BrandColorTheme,
        ) {
            // Injection must come before imageLoader is used for a remote image below.
            BuzzBooster.buzzBoosterComponent.inject(this)
            val primaryColor = brandColorTheme.getPrimaryColor(context)
            val secondaryColor = brandColorTheme.getSecondaryColor(context)

            with(binding) {
                // Render center image
                val imageUrl = component.imageUrl
                if (imageUrl.isNullOrEmpty()) {
                    // The local drawable is set directly, without the image loader, and the XML
                    // layout params are left as they are.
                    centerImageView.setImageResource(R.drawable.bst_ic_attendance)
                } else {
                    imageLoader.loadImageIntoAmbiguousSizeImage(
                        centerImageView,
                        imageUrl,
                    )
                }

                // Render Campaign Action
                component.action.also {
                    // Here `it` is the action, and its buttonActionUrl becomes a FetchUrl action
                    // for the listener when the button is clicked.
                    binding.campaignActionView.renderView(
                        it,
                        primaryColor,
                        UserEventType.ATTENDANCE_BUTTON_CLICK,
                        { actionListener.onAction(ComponentView.Action.FetchUrl(it.buttonActionUrl)) },
                    )
                }

                // Render Notice
                component.notice.also {
                    binding.noticeView.apply {
                        // The notice is rendered and made visible on every call.
                        renderView(it)
                        visibility = VISIBLE
                    }
                }

                // Render Calendar
                component.calendar.also {
                    binding.calendarView.apply {
                        // The calendar always gets the primary and secondary brand colors and is
                        // made visible on every call.
                        renderView(it, primaryColor, secondaryColor)
                        visibility = VISIBLE
                    }
                }

                // Render secret reward
                if (component.secretReward == null) {
                    // Hiding the view when there is no secret reward removes one shown by an
                    // earlier render.
                    secretReward.visibility = View.GONE
                } else {
                    secretReward.also {
                        it.visibility = View.VISIBLE
                        // The secret reward gets the same listener, so its actions reach the
                        // caller the same way as the main button's.
                        it.renderView(
                            component.secretReward,
                            null,
                            brandColorTheme,
                            actionListener,
                        )
                    }
                }

                // Render bottom sheet
                component.bottomSheet?.also {
                    // A new dialog is created and shown on each render that has a bottom sheet.
                    BottomSheetDialog(context).show(
                        it,
                        brandColorTheme,
                    )
                }

                // Render image banner
                component.imageBanner?.also {
                    // Only rendered when present; this code never changes the banner's visibility.
                    binding.imageBanners.renderView(it, null, brandColorTheme)
                }

                // Render sharing button
                if (component.sharingButton == null) {
                    // Hidden when absent, so a later render without sharing removes the button.
                    shareButton.visibility = View.GONE
                } else {
                    shareButton.apply {
                        visibility = View.VISIBLE
                        text = component.sharingButton.buttonText
                        setOnClickListener {
                            // ACTION_VIEW on the parsed callback URL hands the link to whichever
                            // activity handles that URI.
                            context.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(component.sharingButton.callbackUrl)),
                            )
                        }

                        // Filled style: the background is tinted with the primary color, the text
                        // uses the overlay color and the share icon keeps its own colors.
                        if (component.sharingButton.isColorFilled) {
                            ViewUtil.changeBackgroundTint(this, primaryColor)
                            shareButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))

                            // mutate() lets this button change the icon's bounds without affecting
                            // other users of the same drawable. setCompoundDrawables uses the
                            // drawable's current bounds, so they are set to its intrinsic size
                            // first. The icon goes in the end (right) slot, and a null drawable
                            // clears the slot.
                            ContextCompat.getDrawable(context, R.drawable.bst_ic_share)?.mutate().let {
                                it?.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)

                                setCompoundDrawables(null, null, it, null)
                            }
                        } else {
                            shareButton.setTextColor(primaryColor)
                            // Outlined style: a transparent fill with a stroke and corner radius
                            // in the primary color. The stroke and radius come from 1 and 8 passed
                            // through toPxInt and toPxFloat.
                            shareButton.background =
                                GradientDrawable().apply {
                                    setColor(Color.TRANSPARENT)
                                    setStroke(1.toPxInt(context), primaryColor)
                                    cornerRadius = 8.toPxFloat(context)
                                }
                            ContextCompat.getDrawable(context, R.drawable.bst_ic_share)?.mutate().let {
                                // In the outlined style the icon is tinted to match the text and
                                // the border.
                                it?.setTint(primaryColor)
                                it?.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)

                                setCompoundDrawables(null, null, it, null)
                            }
                        }
                    }
                }

                // Render ribbon banners
                component.ribbonBanners?.takeIf { it.isNotEmpty() }?.let { ribbonBannerComponents ->
                    binding.apply {
                        // Both containers are cleared first so that rendering again does not
                        // duplicate banners. When the list is null or empty, this block is skipped
                        // and earlier banners stay.
                        topRibbonBannerLayout.removeAllViews()
                        bottomRibbonBannerLayout.removeAllViews()
                        ribbonBannerComponents.forEach { ribbonBannerComponent ->
                            val ribbonBannerView = RibbonBannerView(context)
                            val position = ribbonBannerComponent.position
                            // The count is taken before adding, so it is the new banner's index
                            // within its own container. For example, positions [TOP, BOTTOM, TOP]
                            // give indices 0, 0 and 1.
                            val childCount =
                                when (position) {
                                    RibbonBannerComponent.Position.TOP -> topRibbonBannerLayout.childCount
                                    RibbonBannerComponent.Position.BOTTOM_OF_KEY_VISUAL_IMAGE -> bottomRibbonBannerLayout.childCount
                                    RibbonBannerComponent.Position.UNKNOWN -> 0
                                }
                            ribbonBannerView.renderView(ribbonBannerComponent, primaryColor, childCount)

                            when (position) {
                                RibbonBannerComponent.Position.BOTTOM_OF_KEY_VISUAL_IMAGE -> bottomRibbonBannerLayout.addView(ribbonBannerView)
                                RibbonBannerComponent.Position.TOP -> topRibbonBannerLayout.addView(ribbonBannerView)
                                // A banner with an UNKNOWN position is rendered with index 0 but
                                // is never added to a container.
                                RibbonBannerComponent.Position.UNKNOWN -> {
                                }
                            }
                        }
                    }
                }
            }
        }

        companion object {
            const val defaultValue = 0
        }
    }
