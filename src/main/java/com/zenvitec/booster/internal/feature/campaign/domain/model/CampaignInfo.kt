/*
 * Two title lines and a guide message at the head of a campaign page.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CampaignInfo(
    val firstTitle: String,
    val secondTitle: String,
    val guideMessage: String,
) : CampaignComponent
