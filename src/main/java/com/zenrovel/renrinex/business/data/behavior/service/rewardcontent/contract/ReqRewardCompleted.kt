/*
 * Sends the reward-content completion request. invoke packs the app, user and reward-content ids
 * into parameters, runs a bearer-token GET through BehaviorExecutor and returns nothing directly.
 * The outcome reaches the caller only through the response callback, as a BehaviorResult holding
 * either the executor's failure or the data mapped by ResRewardCompleted.
 */
package com.zenrovel.renrinex.business.data.behavior.service.rewardcontent.contract

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.rewardcontent.response.ResRewardCompleted
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.renrinex.domain.model.rewardcontent.entity.RewardCompletedData

internal class ReqRewardCompleted(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        userId: String,
        rewardContentId: String,
        response: (BehaviorResult<RewardCompletedData?>) -> Unit
    ) {
        // appID comes from the shared context, so callers supply only the user and reward-content
        // ids; the string keys, not the Kotlin parameter names, are what the request carries.
        val params = hashMapOf(
            "appID" to this.behaviorContext.appId,
            "userID" to userId,
            "rcID" to rewardContentId,
        )

        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            endPoint = "advertising/rc/participate",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = params,
            cls = ResRewardCompleted::class.java,
            callback = object : BehaviorExecutor.IResponse<ResRewardCompleted> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                // Only the mapped RewardCompletedData is passed on; the rest of the response
                // object is dropped.
                override fun onSuccess(success: ResRewardCompleted) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

            }
        ).execute()
    }
}
