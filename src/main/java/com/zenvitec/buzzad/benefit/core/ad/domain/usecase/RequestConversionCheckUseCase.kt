/*
 * Pass-through to the reward repository that adds no scheduling, so CampaignEventDispatcher picks
 * the threads.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.domain.model.ConversionCheckResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository
import io.reactivex.Single

internal class RequestConversionCheckUseCase(private val rewardRepository: RewardRepository) {
    fun execute(requestCheckUrl: String?): Single<ConversionCheckResponse> {
        return rewardRepository.requestConversionCheck(requestCheckUrl)
    }
}
