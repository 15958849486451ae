/*
 * Reports a direct banner reward to the server by sending a POST with no parameters to the banner
 * direct-reward endpoint, then passes the outcome to a callback supplied by the caller. The
 * instance holds only the BehaviorContext, and each call copies its context, app id and verifier
 * into a new BehaviorExecutor.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.banner

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.basement.response.ResVoid
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class PostDirectReward(private val behaviorContext: BehaviorContext) {
    /**
     * Each call builds a fresh executor and calls execute(). On success the callback receives
     * Unit, because the ResVoid body is ignored here.
     */
    operator fun invoke(response: (BehaviorResult<Unit?>) -> Unit) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "advertising/banner/direct/reward",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            cls = ResVoid::class.java,
            callback = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure = failure))
                }

                override fun onSuccess(success: ResVoid) {
                    response.invoke(BehaviorResult.postSuccess(Unit))
                }
            }
        ).execute()
    }
}
