/*
 * Sends a campaign action to the given URL for a user through BuzzBoosterApi and turns the
 * response into CampaignDetails, using flatMap because the response's own conversion returns a
 * Single that can fail.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service

import io.reactivex.Single
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi

internal class CampaignActionServiceImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
) : CampaignActionService {
    override fun participate(
        url: String,
        userId: String,
    ): Single<CampaignDetails> {
        return buzzBoosterApi.sendCampaignAction(actionUrl = url, buid = userId)
            .flatMap { it.toSingleModel() }
    }
}
