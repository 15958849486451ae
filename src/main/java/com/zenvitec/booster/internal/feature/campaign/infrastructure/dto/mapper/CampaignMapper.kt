package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

import io.reactivex.Single
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignResponseDto

// Maps the page's details into a Campaign carrying this response's id.
internal fun CampaignResponseDto.toSingleModel(): Single<Campaign> =
    this.campaignPageResponseDto.toSingleModel().map { campaignDetails: CampaignDetails ->
        Campaign(
            id = this.id,
            details = campaignDetails,
        )
    }
