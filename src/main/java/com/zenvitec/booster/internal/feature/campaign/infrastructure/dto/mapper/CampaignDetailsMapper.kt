/*
 * Turns the raw details of a campaign page into a CampaignDetails. Each from… function uses one
 * shared Gson instance to parse the page details into the DTO for its page kind. It then builds
 * domain components from that DTO and wraps them with the page id, a toolbar, a dialog list and a
 * Type tag. The calendar, secretReward and state helpers fill in the attendance pages, and
 * removeFirstCharacter trims the leading character from action URLs. No other state is kept
 * between calls, so the functions can be called in any order.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

import com.google.gson.Gson
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponentV2
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignReferral
import com.zenvitec.booster.internal.feature.campaign.domain.model.Component
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignResultComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.Referral
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.ImageComponent
import com.zenvitec.booster.internal.feature.component.SecretRewardComponent
import com.zenvitec.booster.internal.feature.component.SharingButtonComponent

/**
 * Drops exactly one leading character, so "/path" becomes "path" and "a" becomes "". An empty
 * string is returned unchanged instead of letting substring throw.
 */
internal fun String.removeFirstCharacter(): String {
    return if (this.isNotEmpty()) this.substring(1, this.length) else this
}

/**
 * Turns the body of a campaign page into its components, one function per kind of page.
 */
internal class CampaignDetailsMapper {
    private val gson = Gson()

    /**
     * Unlike the other page kinds, this reads modularPageDetails rather than pageDetails.
     */
    fun fromModularPageResponseDto(dto: CampaignPageResponseDto): CampaignDetails {
        val page = gson.fromJson(dto.modularPageDetails, CampaignPageResponseDto.ModularPageResponseDto::class.java)
        val layout = page.pageConfig.layout
        // Each name in component_order takes the next unused component of that kind.
        val componentsByName = page.mapOfComponentNameToComponents()
        // Counts how many times each component name has already been taken from the order list, so
        // repeated names walk through that name's list.
        val used = mutableMapOf<String, Int>()
        val components = layout.componentOrder.mapNotNull { name ->
            val index = used.getOrDefault(name, 0)
            used[name] = index + 1
            // For example, with an order of ["image", "button", "image"] and two images A and B,
            // the result is A, the first button, then B. A third "image", or a name with no
            // components, gives null and mapNotNull drops it.
            componentsByName[name]?.getOrNull(index)?.toModel()
        }
        // A toolbar exists only when the layout has one, and it never has sharing here. The
        // layout's dialogs are passed through unchanged as the page's dialogs.
        return CampaignDetails(dto.pageId, layout.toolbar?.let { ToolbarComponent(it.text, null) }, components, layout.dialogs, CampaignDetails.Type.Modular)
    }

    fun fromStampCampaignPageResponseDto(dto: CampaignPageResponseDto): CampaignDetails {
        val page = gson.fromJson(dto.pageDetails, CampaignPageResponseDto.StampCampaignResponseDto::class.java)
        // Names in component_order that Component.of cannot map are dropped. Missing titles become
        // empty strings, a missing participated flag counts as false, and missions are numbered 0,
        // 1, 2… by their position in the list.
        val component = StampCampaignComponent(
            page.layout.componentOrder.mapNotNull { Component.of(it) },
            CampaignInfo(page.firstTitle.orEmpty(), page.secondTitle.orEmpty(), page.guideMessage.orEmpty()),
            page.mainImageUrl,
            page.subImageUrl,
            page.stamp.columnCount,
            page.stamp.missions.mapIndexed { index, it -> StampCampaignComponent.Mission(index, it.iconUrl, it.name) },
            page.participated ?: false,
            page.participateUrl?.removeFirstCharacter(),
            page.participateButtonText,
            page.notice?.let { Notice(it) },
        )
        return CampaignDetails(dto.pageId, ToolbarComponent(page.mainTitle, null), listOf(component), emptyList(), CampaignDetails.Type.Stamp)
    }

    /**
     * Builds an image followed by an optional button, and turns an optional reward message into
     * the only dialog.
     */
    fun fromDeprecatedCampaign(dto: CampaignPageResponseDto): CampaignDetails {
        val page = gson.fromJson(dto.pageDetails, CampaignPageResponseDto.CustomCampaignResponseDto::class.java)
        val components = listOfNotNull<CampaignComponent>(
            ImageComponent(page.imageUrl, ImageComponent.SizeStyle.Fit),
            if (page.buttonVisibility) {
                // The button gets an empty status message; the button is added only when
                // buttonVisibility is true.
                CampaignAction(page.buttonText, page.buttonEnable, page.buttonUrl.removeFirstCharacter(), "", true)
            } else {
                null
            },
        )
        return CampaignDetails(dto.pageId, ToolbarComponent(page.toolbarText, null), components, listOfNotNull(page.rewardMessage?.toModel()), CampaignDetails.Type.Custom)
    }

    fun fromAttendanceCampaignPageResponseDto(dto: CampaignPageResponseDto): CampaignDetails {
        val page = gson.fromJson(dto.pageDetails, CampaignPageResponseDto.AttendanceCampaignResponseDto::class.java)
        // If the calendar helper returns null because today cannot be parsed, that null is passed
        // on into the component.
        val component = AttendanceCampaignComponent(
            CampaignInfo(page.firstTitle, page.secondTitle, page.guideMessage),
            page.imageUrl,
            CampaignAction(page.buttonText, page.buttonEnable, page.buttonUrl.removeFirstCharacter(), page.statusMessage, true),
            Notice(page.notice),
            calendar(
                page.today, page.startDate, page.endDate, page.highlightIconUrl, page.calendarDescription,
                page.attendedDate, page.highlightedDate, page.specialRewardDates,
            ),
            page.rewardMessage?.toModel(),
        )
        return CampaignDetails(dto.pageId, ToolbarComponent(page.toolbarText, null), listOf(component), emptyList(), CampaignDetails.Type.Attendance)
    }

    fun fromAttendanceCampaignV2PageResponseDto(dto: CampaignPageResponseDto): CampaignDetails {
        val page = gson.fromJson(dto.pageDetails, CampaignPageResponseDto.AttendanceCampaignV2ResponseDto::class.java)
        // Unlike version 1, an unparseable today throws IllegalArgumentException here. A secret
        // reward is built only when at least two entries arrive: the first becomes the left side
        // and the second the right, and any further entries are ignored. A sharing button with no
        // callback URL gets an empty string.
        val component = AttendanceCampaignComponentV2(
            page.imageUrl,
            CampaignAction(page.buttonText, page.buttonEnable, page.buttonUrl.removeFirstCharacter(), "", true),
            Notice(page.notice),
            calendar(
                page.today, page.startDate, page.endDate, page.highlightIconUrl, page.calendarDescription,
                page.attendedDate, page.highlightedDate, page.specialRewardDates,
            ) ?: throw IllegalArgumentException("attendance calendar without today"),
            page.secretReward?.takeIf { it.size >= 2 }?.let { secretReward(it[0], it[1]) },
            page.bottomSheet?.toModel(),
            page.imageBanner?.let { banners -> ImageBannerComponent(banners.map { it.toModel() }) },
            page.sharingButton?.let { SharingButtonComponent(it.buttonText, it.shareMessage, true, it.callbackUrl.orEmpty()) },
            page.ribbonBanners?.map { it.toModel() },
        )
        // This is the one fixed-layout page whose toolbar can carry a sharing model.
        return CampaignDetails(dto.pageId, ToolbarComponent(page.toolbarText, page.sharing?.toModel()), listOf(component), emptyList(), CampaignDetails.Type.AttendanceV2)
    }

    fun fromReferralCampaignPageResponseDto(dto: CampaignPageResponseDto): CampaignDetails {
        val page = gson.fromJson(dto.pageDetails, CampaignPageResponseDto.ReferralCampaignResponseDto::class.java)
        val referral = CampaignReferral(
            page.code,
            page.codeDescription,
            page.copyButtonText,
            page.copyButtonGuideMessage,
            page.navigateEnable,
            page.referralMessage,
            page.blockNavigationMessage,
            Referral(page.verificationUrl.removeFirstCharacter(), page.authorizationUrl.removeFirstCharacter()),
            page.currentRegistered,
            page.referralInviterLimit,
        )
        val component = ReferralCampaignComponent(CampaignInfo(page.firstTitle, page.secondTitle, page.guideMessage), referral, Notice(page.notice), page.rewardMessage?.toModel())
        return CampaignDetails(dto.pageId, ToolbarComponent(page.toolbarText, null), listOf(component), emptyList(), CampaignDetails.Type.Referral)
    }

    fun fromOptInMarketingCampaignPageResponseDto(dto: CampaignPageResponseDto): CampaignDetails {
        val page = gson.fromJson(dto.pageDetails, CampaignPageResponseDto.OptInMarketingCampaignResponseDto::class.java)
        // The button always has an empty URL and status message. The notice is added only when it
        // is present, after the image and the optional button.
        val components = listOfNotNull<CampaignComponent>(
            ImageComponent(page.imageUrl, ImageComponent.SizeStyle.Fit),
            if (page.buttonVisibility) CampaignAction(page.buttonText, page.buttonEnable, "", "", true) else null,
            page.notice?.let { Notice(it) },
        )
        return CampaignDetails(dto.pageId, ToolbarComponent(page.toolbarText, null), components, emptyList(), CampaignDetails.Type.OptInMarketing)
    }

    fun fromCampaignResultPageResponseDto(dto: CampaignPageResponseDto): CampaignDetails {
        val page = gson.fromJson(dto.pageDetails, CampaignPageResponseDto.CampaignResultResponseDto::class.java)
        // Optional notice and popup become null when they are absent.
        val component = CampaignResultComponent(page.imageUrl, page.body, page.notice?.let { Notice(it) }, page.popUp?.toModel(), page.label, page.name)
        return CampaignDetails(dto.pageId, ToolbarComponent(page.toolbarText, null), listOf(component), emptyList(), CampaignDetails.Type.Result)
    }

    /**
     * Used when the page kind is not recognized: the result has no toolbar, no components and no
     * dialogs, and the Type argument is left at its default.
     */
    fun fromUnknownCampaignPageResponseDto(dto: CampaignPageResponseDto): CampaignDetails =
        CampaignDetails(dto.pageId, null, emptyList(), emptyList())

    /**
     * The calendar opens on the month of today; null when today or the start date is unreadable
     * (a missing start date starts at today).
     */
    private fun calendar(
        today: String,
        startDate: String?,
        endDate: String?,
        highlightIconUrl: String?,
        calendarDescription: List<String>,
        attendedDates: List<String>,
        highlightedDates: List<String>,
        specialRewardDates: List<CampaignPageResponseDto.SpecialRewardDateResponseDto>?,
    ): Calendar? {
        // Only an unparseable today returns null. A start date that is missing, or that
        // CalendarDate.of cannot parse, falls back to today.
        val todayDate = CalendarDate.of(today) ?: return null
        // The displayed year and month come from today. The description takes its first two lines
        // and fills a missing one with an empty string, so ["a"] gives ("a", ""). Attended and
        // highlighted dates, and special reward dates, that fail to convert are dropped, and a
        // null special reward list becomes empty.
        return Calendar(
            todayDate.year,
            todayDate.month,
            todayDate,
            startDate?.let { CalendarDate.of(it) } ?: todayDate,
            endDate?.let { CalendarDate.of(it) },
            Calendar.CalendarDescription(calendarDescription.getOrElse(0) { "" }, calendarDescription.getOrElse(1) { "" }),
            attendedDates.mapNotNull { CalendarDate.of(it) },
            highlightedDates.mapNotNull { CalendarDate.of(it) },
            highlightIconUrl,
            specialRewardDates.orEmpty().mapNotNull { it.toModel() },
        )
    }

    /**
     * Pairs the left and right entries into a single component. Each side's status is mapped
     * through state, and each side's action URL loses its first character.
     */
    private fun secretReward(
        left: CampaignPageResponseDto.SecretRewardResponseDto,
        right: CampaignPageResponseDto.SecretRewardResponseDto,
    ) = SecretRewardComponent(
        left.backgroundColor, left.title, left.buttonText, state(left.status), left.actionUrl.removeFirstCharacter(), left.imageUrl,
        right.backgroundColor, right.title, right.buttonText, state(right.status), right.actionUrl.removeFirstCharacter(), right.imageUrl,
    )

    /**
     * Compares the status with the enum names without regard to case, so "disabled" matches
     * Disabled. Any status that matches no name, including an empty one, also falls back to
     * Disabled.
     */
    private fun state(status: String) =
        SecretRewardComponent.State.values().firstOrNull { it.name.equals(status, ignoreCase = true) }
            ?: SecretRewardComponent.State.Disabled
}
