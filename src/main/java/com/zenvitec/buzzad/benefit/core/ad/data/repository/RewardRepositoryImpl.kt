package com.zenvitec.buzzad.benefit.core.ad.data.repository

import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi
import io.reactivex.Single

/**
 * The reward server, reached through the campaign event API.
 */
class RewardRepositoryImpl(private val api: CampaignEventServiceApi) : RewardRepository {
    override fun requestStatusCheck(requestCheckUrl: String): Single<RewardStatusCheckResponse> =
        api.requestRewardStatusCheck(requestCheckUrl)
}
