package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * An attendance campaign page: its information, image, button, notice, calendar and the reward
 * message that the last attendance earned.
 */
data class AttendanceCampaignComponent(
    val campaignInfo: CampaignInfo,
    val imageUrl: String?,
    val action: CampaignAction?,
    val notice: Notice?,
    val calendar: Calendar?,
    val rewardMessage: CampaignRewardMessage?,
) : CampaignComponent
