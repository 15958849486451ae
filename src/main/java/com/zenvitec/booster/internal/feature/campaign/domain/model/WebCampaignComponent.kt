/*
 * Campaign component that holds just the web address a campaign uses.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class WebCampaignComponent(
    val webUrl: String,
) : CampaignComponent
