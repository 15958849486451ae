package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

import com.google.gson.Gson
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponentV2
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignReferral
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignResultComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.Referral
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.ImageComponent

/**
 * Drops the first character, so "#abc" becomes "abc"; an empty string is returned unchanged.
 */
internal fun String.removeFirstCharacter(): String {
    return if (this.isNotEmpty()) this.substring(1, this.length) else this
}

/**
 * Turns the body of a campaign page into its components, one function per kind of page.
 */
internal class CampaignDetailsMapper {
    private val gson = Gson()

    fun fromModularPageResponseDto(dto: CampaignPageResponseDto): CampaignDetails {
        val page = gson.fromJson(dto.modularPageDetails, CampaignPageResponseDto.ModularPageResponseDto::class.java)
        val layout = page.pageConfig.layout
        // Each name in component_order takes the next unused component of that kind.
        val componentsByName = page.mapOfComponentNameToComponents()
        val used = mutableMapOf<String, Int>()
        val components = layout.componentOrder.mapNotNull { name ->
            val index = used.getOrDefault(name, 0)
            used[name] = index + 1
            componentsByName[name]?.getOrNull(index)?.toModel()
        }
        return CampaignDetails(dto.pageId, layout.toolbar?.let { ToolbarComponent(it.text, null) }, components, layout.dialogs)
    }

    fun fromStampCampaignPageResponseDto(dto: CampaignPageResponseDto): CampaignDetails {
        val page = gson.fromJson(dto.pageDetails, CampaignPageResponseDto.StampCampaignResponseDto::class.java)
        val components = listOfNotNull<CampaignComponent>(
            CampaignInfo(page.firstTitle.orEmpty(), page.secondTitle.orEmpty(), page.guideMessage.orEmpty()),
            StampCampaignComponent(
                page.mainImageUrl,
                page.subImageUrl,
                page.stamp.columnCount,
                page.stamp.missions.map { StampCampaignComponent.Mission(it.iconUrl, it.name) },
                page.participated ?: false,
                page.participateUrl?.removeFirstCharacter(),
                page.participateButtonText,
            ),
            page.notice?.let { Notice(it) },
        )
        return CampaignDetails(dto.pageId, ToolbarComponent(page.mainTitle, null), components, emptyList())
    }

    fun fromDeprecatedCampaign(dto: CampaignPageResponseDto): CampaignDetails {
        val page = gson.fromJson(dto.pageDetails, CampaignPageResponseDto.CustomCampaignResponseDto::class.java)
        val components = listOfNotNull<CampaignComponent>(
            ImageComponent(page.imageUrl, ImageComponent.SizeStyle.Fit),
            if (page.buttonVisibility) {
                CampaignAction(page.buttonText, page.buttonEnable, page.buttonUrl.removeFirstCharacter(), "", true)
            } else {
                null
            },
        )
        return CampaignDetails(dto.pageId, ToolbarComponent(page.toolbarText, null), components, listOfNotNull(page.rewardMessage?.toModel()))
    }

    fun fromAttendanceCampaignPageResponseDto(dto: CampaignPageResponseDto): CampaignDetails {
        val page = gson.fromJson(dto.pageDetails, CampaignPageResponseDto.AttendanceCampaignResponseDto::class.java)
        val components = listOf(
            CampaignInfo(page.firstTitle, page.secondTitle, page.guideMessage),
            attendance(
                page.today, page.startDate, page.endDate, page.highlightIconUrl, page.calendarDescription,
                page.attendedDate, page.highlightedDate, page.specialRewardDates, page.imageUrl,
            ),
            CampaignAction(page.buttonText, page.buttonEnable, page.buttonUrl.removeFirstCharacter(), page.statusMessage, true),
            Notice(page.notice),
        )
        return CampaignDetails(dto.pageId, ToolbarComponent(page.toolbarText, null), components, listOfNotNull(page.rewardMessage?.toModel()))
    }

    fun fromAttendanceCampaignV2PageResponseDto(dto: CampaignPageResponseDto): CampaignDetails {
        val page = gson.fromJson(dto.pageDetails, CampaignPageResponseDto.AttendanceCampaignV2ResponseDto::class.java)
        val components = listOfNotNull<CampaignComponent>(
            AttendanceCampaignComponentV2(
                attendance(
                    page.today, page.startDate, page.endDate, page.highlightIconUrl, page.calendarDescription,
                    page.attendedDate, page.highlightedDate, page.specialRewardDates, page.imageUrl,
                ),
                page.buttonText,
                page.buttonUrl.removeFirstCharacter(),
                page.buttonEnable,
                page.ribbonBanners.orEmpty().map { it.toModel() },
            ),
            page.imageBanner?.let { banners -> ImageBannerComponent(banners.map { it.toModel() }) },
            page.bottomSheet?.toModel(),
            Notice(page.notice),
        )
        return CampaignDetails(dto.pageId, ToolbarComponent(page.toolbarText, page.sharing?.toModel()), components, emptyList())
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
        val component = ReferralCampaignComponent(CampaignInfo(page.firstTitle, page.secondTitle, page.guideMessage), referral, Notice(page.notice))
        return CampaignDetails(dto.pageId, ToolbarComponent(page.toolbarText, null), listOf(component), listOfNotNull(page.rewardMessage?.toModel()))
    }

    fun fromOptInMarketingCampaignPageResponseDto(dto: CampaignPageResponseDto): CampaignDetails {
        val page = gson.fromJson(dto.pageDetails, CampaignPageResponseDto.OptInMarketingCampaignResponseDto::class.java)
        val components = listOfNotNull<CampaignComponent>(
            ImageComponent(page.imageUrl, ImageComponent.SizeStyle.Fit),
            if (page.buttonVisibility) CampaignAction(page.buttonText, page.buttonEnable, "", "", true) else null,
            page.notice?.let { Notice(it) },
        )
        return CampaignDetails(dto.pageId, ToolbarComponent(page.toolbarText, null), components, emptyList())
    }

    fun fromCampaignResultPageResponseDto(dto: CampaignPageResponseDto): CampaignDetails {
        val page = gson.fromJson(dto.pageDetails, CampaignPageResponseDto.CampaignResultResponseDto::class.java)
        val component = CampaignResultComponent(page.imageUrl, page.body, page.notice?.let { Notice(it) }, page.popUp?.toModel(), page.label, page.name)
        return CampaignDetails(dto.pageId, ToolbarComponent(page.toolbarText, null), listOf(component), emptyList())
    }

    fun fromUnknownCampaignPageResponseDto(dto: CampaignPageResponseDto): CampaignDetails =
        CampaignDetails(dto.pageId, null, emptyList(), emptyList())

    private fun attendance(
        today: String,
        startDate: String?,
        endDate: String?,
        highlightIconUrl: String?,
        calendarDescription: List<String>,
        attendedDates: List<String>,
        highlightedDates: List<String>,
        specialRewardDates: List<CampaignPageResponseDto.SpecialRewardDateResponseDto>?,
        imageUrl: String?,
    ) = AttendanceCampaignComponent(
        CalendarDate.of(today),
        startDate?.let { CalendarDate.of(it) },
        endDate?.let { CalendarDate.of(it) },
        highlightIconUrl,
        calendarDescription,
        attendedDates.mapNotNull { CalendarDate.of(it) },
        highlightedDates.mapNotNull { CalendarDate.of(it) },
        specialRewardDates.orEmpty().mapNotNull { it.toModel() },
        imageUrl,
    )
}
