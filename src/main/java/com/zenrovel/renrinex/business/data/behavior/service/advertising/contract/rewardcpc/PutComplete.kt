/*
 * Reports a reward CPC click as complete by sending its click ID in a PUT request. This uses the
 * same endpoint and version that RetrieveCampaign and PostParticipate use with GET and POST.
 * invoke builds a new BehaviorExecutor from the shared BehaviorContext, executes it, and reports
 * the outcome through the caller's lambda.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.rewardcpc

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.basement.response.ResVoid
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class PutComplete(
    private val behaviorContext: BehaviorContext,
) {
    fun invoke(
        clickId: String,
        response: (BehaviorResult<Any>) -> Unit,
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "advertising/rewardCPC",
            version = "1.2.0",
            method = BehaviorExecutor.Method.PUT,
            params = hashMapOf(
                "clickID" to clickId
            ),
            cls = ResVoid::class.java,
            callback = object : BehaviorExecutor.IResponse<ResVoid> {
                // Nothing in the ResVoid body is read, so success is reported as Unit, and callers
                // learn only that the request succeeded.
                override fun onSuccess(success: ResVoid) {
                    response.invoke(BehaviorResult.postSuccess(Unit))
                }

                // The failure is forwarded as received, with no mapping or retry here.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
