/*
 * Tracks whether the user has entered a campaign; updatedAt defaults to construction time, and
 * copy() keeps the old value unless one is passed.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CampaignPageState(
    val campaignId: String,
    val isUserEntered: Boolean = false,
    val updatedAt: Long = System.currentTimeMillis(),
)
