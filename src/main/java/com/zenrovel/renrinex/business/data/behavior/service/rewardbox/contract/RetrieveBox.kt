/*
 * Fetches the view data for one reward box and returns it through a callback. invoke sends the
 * context's app id and the given box id as parameters of a GET request to the rewardbox endpoint.
 * ResRewardBoxView is the response type. The anonymous IResponse turns a Failure or the mapped
 * RewardBoxViewData into a BehaviorResult and passes that to response.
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
import com.zenrovel.renrinex.business.data.behavior.service.rewardbox.response.ResRewardBoxView
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.renrinex.domain.model.rewardhbox.entity.RewardBoxViewData

internal class RetrieveBox(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        boxId: String,
        response: (BehaviorResult<RewardBoxViewData>) -> Unit
    ) {
        // Unlike the open call, no user id is sent; the box is identified only by the app id and
        // boxId.
        val query = hashMapOf<String, String>(
            "appID" to behaviorContext.appId,
            "boxID" to boxId
        )
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "rewardbox",
            version = "1.0.0",
            method = Method.GET,
            params = query,
            cls = ResRewardBoxView::class.java,
            callback = object : IResponse<ResRewardBoxView> {
                override fun onFailure(failure: Failure) {
                    response(postFailure(failure))
                }

                override fun onSuccess(success: ResRewardBoxView) {
                    // success.result is the RewardBoxViewData built by ResRewardBoxView.mapper, or
                    // the RewardBoxViewData.of() default if mapper never assigned one.
                    response(postSuccess(success.result))
                }
            }
        ).execute()
    }
}
