/*
 * Serves campaigns from a remote data source and keeps per-campaign page state in a local data
 * source. Fetching a campaign by id loads it remotely and then resolves its page state locally
 * before emitting the campaign. Fetching by type goes straight to the remote source. Reading page
 * state falls back to a fresh state when nothing is stored.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.repository

import io.reactivex.Single
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource

internal class CampaignRepositoryImpl(
    private val remoteDataSource: RemoteCampaignDataSource,
    private val localDataSource: LocalCampaignDataSource,
) : CampaignRepository {
    override fun fetchCampaign(
        userId: String,
        campaignId: String,
    ): Single<Campaign> {
        // The page state result is mapped away and the campaign itself is emitted, but an error
        // from the local read still fails the returned Single.
        return remoteDataSource.fetchCampaign(userId, campaignId)
            .flatMap { campaign ->
                fetchCampaignPageState(campaign.id).map { campaign }
            }
    }

    override fun fetchCampaignPageState(campaignId: String): Single<CampaignPageState> {
        return Single.fromCallable {
            // When nothing is stored for this id, a CampaignPageState built from just the id is
            // returned instead of null, and it is not written back here.
            val campaignPageState = localDataSource.fetchCampaignPageState(campaignId) ?: CampaignPageState(campaignId)
            campaignPageState
        }
    }

    override fun updateCampaignPageState(campaignPageState: CampaignPageState) {
        localDataSource.updateCampaignPageState(campaignPageState)
    }

    override fun fetchCampaign(
        userId: String,
        campaignType: CampaignType,
    ): Single<Campaign> {
        return remoteDataSource.fetchCampaign(userId, campaignType)
    }
}
