/*
 * Drawn by StampCampaignView when it is the page's only component. The part list, column count,
 * missions and participation flag are always present; information, images, participate URL, button
 * text and notice may be null.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A stamp campaign page: its parts in layout order, and the missions whose stamps fill the grid.
 */
data class StampCampaignComponent(
    val components: List<Component>,
    val campaignInfo: CampaignInfo?,
    val mainImageUrl: String?,
    val subImageUrl: String?,
    val columnCount: Int,
    val missions: List<Mission>,
    val participated: Boolean,
    val participateUrl: String?,
    val participateButtonText: String?,
    val notice: Notice?,
) : CampaignComponent {
    data class Mission(val id: Int, val iconUrl: String, val name: String)
}
