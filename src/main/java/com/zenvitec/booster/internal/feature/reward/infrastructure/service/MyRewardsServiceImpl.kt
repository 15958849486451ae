/*
 * Fetches a user's rewards through BuzzBoosterApi, sending the injected app key with the user ID,
 * and maps the returned remote DTO to MyRewards inside the Single.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.service

import io.reactivex.Single
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey

internal class MyRewardsServiceImpl(
    private val boosterAPI: BuzzBoosterApi,
    @AppKey private val appKey: String
) : MyRewardsService {
    /**
     * An API failure reaches subscribers as a Single error, because map runs only on success.
     */
    override fun fetch(userID: String): Single<MyRewards> {
        return boosterAPI.fetchMyRewards(
            userID,
            appKey
        ).map { it.toModel() }
    }
}
