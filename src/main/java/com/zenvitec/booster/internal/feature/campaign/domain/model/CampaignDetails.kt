package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A campaign page: its toolbar, its components in page order and the messages it shows.
 */
data class CampaignDetails(
    val pageId: String,
    val toolbar: ToolbarComponent?,
    val components: List<CampaignComponent>,
    val dialogs: List<DialogComponent>,
)
