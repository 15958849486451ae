/*
 * Gson shape of a campaign response, pairing its id with the page body.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class CampaignResponseDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("page")
    val campaignPageResponseDto: CampaignPageResponseDto,
)
