/*
 * Use case that hands a user ID straight to MyRewardsService and returns its Single of rewards
 * unchanged, with no caching or mapping.
 */
package com.zenvitec.booster.internal.feature.reward.domain.usecase

import io.reactivex.Single
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService

public class FetchMyRewards(
    private val myRewardsService: MyRewardsService,
) {
    public operator fun invoke(userID: String): Single<MyRewards> = myRewardsService.fetch(userID)
}
