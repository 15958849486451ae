/*
 * Fetches a campaign from the network API, by id or by type, sending the injected app key and the
 * user id as buid. Each response DTO becomes a Campaign through toSingleModel inside flatMap, so
 * that mapping step decides whether the returned Single ends with a value or an error.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource

import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.toSingleModel
import io.reactivex.Single

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignResponseDto
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey

internal class RemoteCampaignDataSource(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
) {
    fun fetchCampaign(userId: String, campaignId: String): Single<Campaign> {
        return buzzBoosterApi.fetchCampaign(appKey = appKey, campaignId = campaignId, buid = userId)
            .flatMap { it.toSingleModel() }
    }

    fun fetchCampaign(userId: String, campaignType: CampaignType): Single<Campaign> {
        // The endpoint for lookup by type takes the enum's value field, with the arguments passed
        // by position in the order app key, type, user id.
        return buzzBoosterApi.fetchCampaignWithType(appKey, campaignType.value, userId)
            .flatMap { it.toSingleModel() }
    }
}
