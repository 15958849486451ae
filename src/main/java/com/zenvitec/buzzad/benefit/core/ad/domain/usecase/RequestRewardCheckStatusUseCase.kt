/*
 * Passes the check URL straight to the reward repository and returns its Single response
 * unchanged, so any error it emits reaches the caller.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository

internal class RequestRewardCheckStatusUseCase(private val rewardRepository: RewardRepository) {
    fun execute(requestCheckUrl: String): Single<RewardStatusCheckResponse> {
        return rewardRepository.requestStatusCheck(requestCheckUrl)
    }
}
