package com.zenvitec.booster.internal.feature.campaign.domain.model

data class StampCampaignComponent(
    val mainImageUrl: String?,
    val subImageUrl: String?,
    val columnCount: Int,
    val missions: List<Mission>,
    val participated: Boolean,
    val participateUrl: String?,
    val participateButtonText: String?,
) : CampaignComponent {
    data class Mission(val iconUrl: String, val name: String)
}
