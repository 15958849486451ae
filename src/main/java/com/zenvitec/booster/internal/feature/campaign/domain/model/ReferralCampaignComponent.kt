/*
 * The referral page model; CampaignActivity draws it with ReferralCampaignView when it is the
 * page's only component.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ReferralCampaignComponent(
    val campaignInfo: CampaignInfo,
    val campaignReferral: CampaignReferral,
    val notice: Notice,
    val rewardMessage: CampaignRewardMessage? = null,
) : CampaignComponent
