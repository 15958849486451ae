/*
 * Passes campaign lookups straight to the repository, either by campaign id or by campaign type.
 * The two invoke overloads differ only in which key they use, and this class adds no caching or
 * mapping.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import io.reactivex.Single

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
class FetchCampaign(private val campaignRepository: CampaignRepository) {

    /**
     * Takes the campaign id first, but the repository expects the user id first, so the arguments
     * are swapped on the way through.
     */
    operator fun invoke(campaignId: String, userId: String): Single<Campaign> {
        return campaignRepository.fetchCampaign(userId, campaignId)
    }

    operator fun invoke(userId: String, campaignType: CampaignType): Single<Campaign> {
        return campaignRepository.fetchCampaign(userId, campaignType)
    }
}
