/*
 * Opens a reward box for a user and hands the parsed reward back through a callback. invoke builds
 * the query from the context's app id plus the given user and box ids. It then configures a
 * BehaviorExecutor for the POST rewardbox/open endpoint, with ResRewardBoxOpen as the response
 * type, and starts it. The executor reports through IResponse, and its two methods wrap either the
 * Failure or the mapped reward in a BehaviorResult before passing it to the caller.
 */
package com.zenrovel.renrinex.business.data.behavior.service.rewardbox.contract

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor.Failure
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor.IResponse
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor.Method
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult.Companion.postFailure
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult.Companion.postSuccess
import com.zenrovel.renrinex.business.data.behavior.service.rewardbox.response.ResRewardBoxOpen
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.renrinex.domain.model.rewardhbox.entity.RewardBoxReward

internal class PostOpen(private val behaviorContext: BehaviorContext) {
    /**
     * The outcome arrives only through response, not as a return value; each callback method below
     * forwards to it once per call it receives.
     */
    operator fun invoke(
        userId: String,
        boxId: String,
        response: (BehaviorResult<RewardBoxReward>) -> Unit
    ) {
        val query = hashMapOf<String, String>(
            "appID" to behaviorContext.appId,
            "userID" to userId,
            "boxID" to boxId
        )
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "rewardbox/open",
            version = "1.0.0",
            method = Method.POST,
            params = query,
            cls = ResRewardBoxOpen::class.java,
            callback = object : IResponse<ResRewardBoxOpen> {
                override fun onFailure(failure: Failure) {
                    response(postFailure(failure))
                }

                override fun onSuccess(success: ResRewardBoxOpen) {
                    // success.result is whatever ResRewardBoxOpen.mapper last assigned, or its
                    // no-argument RewardBoxReward default if mapper never assigned it.
                    response(postSuccess(success.result))
                }
            }
        ).execute()
    }
}
