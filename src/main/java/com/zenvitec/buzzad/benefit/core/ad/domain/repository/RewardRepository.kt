package com.zenvitec.buzzad.benefit.core.ad.domain.repository

import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import io.reactivex.Single

interface RewardRepository {
    /** Asks the reward server, at the full address given, how the reward stands. */
    fun requestStatusCheck(requestCheckUrl: String): Single<RewardStatusCheckResponse>
}
