/*
 * Hands a campaign page state to the repository to store; the call returns nothing, unlike the
 * fetch, which returns a Single.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository

class UpdateCampaignPageState(private val campaignRepository: CampaignRepository) {

    operator fun invoke(campaignPageState: CampaignPageState) {
        campaignRepository.updateCampaignPageState(campaignPageState)
    }
}
