package com.zenvitec.buzzad.benefit.core.network

import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Campaign events at the full addresses that the ad server hands out.
 */
interface CampaignEventServiceApi {
    @GET
    fun requestRewardStatusCheck(@Url url: String): Single<RewardStatusCheckResponse>
}
