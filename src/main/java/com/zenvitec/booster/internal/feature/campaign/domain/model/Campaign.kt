/*
 * A campaign id paired with the page details that display it.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class Campaign(
    val id: String,
    val details: CampaignDetails,
)
