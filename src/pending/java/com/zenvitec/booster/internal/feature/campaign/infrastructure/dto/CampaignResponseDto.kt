package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import w9.b_2

/**
 * Response body for one campaign: its id plus the page content nested under "page".
 */
internal data class CampaignResponseDto(
    @b_2("id")
    val id: String,
    @b_2("page")
    val campaignPageResponseDto: CampaignPageResponseDto,
)
