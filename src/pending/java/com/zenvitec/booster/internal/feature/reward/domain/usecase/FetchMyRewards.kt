package com.zenvitec.booster.internal.feature.reward.domain.usecase

import Ia.B_2
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService

/**
 * Thin use case that only forwards to MyRewardsService, so callers stay off the infrastructure
 * layer.
 */
public class FetchMyRewards(
    private val myRewardsService: MyRewardsService,
) {
    public operator fun invoke(userID: String): B_2<MyRewards> = myRewardsService.fetch(userID)
}
