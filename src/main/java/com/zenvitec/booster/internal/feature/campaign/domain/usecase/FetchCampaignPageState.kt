/*
 * Fetches one campaign's stored page state by its id through the repository, which returns it as a
 * Single.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import io.reactivex.Single

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository

class FetchCampaignPageState(private val campaignRepository: CampaignRepository) {

    operator fun invoke(campaignId: String): Single<CampaignPageState> {
        return campaignRepository.fetchCampaignPageState(campaignId)
    }
}
