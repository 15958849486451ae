/*
 * Logs an impression of an offerwall ad by posting the advertise id and block service id to the
 * offerwall impression endpoint, then returns the ImpressionId from the response through a
 * callback. Both parameters are required and no device data is sent.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.advertising.response.ofw.ResOfwImpression
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class PostImpression(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        blockServiceId: String,
        advertiseId: String,
        response: (BehaviorResult<ImpressionId?>) -> Unit
    ) {
        // The params map always has exactly two keys. The executor is built from the shared
        // BehaviorContext and run once per invoke.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "advertising/offerwall/impression",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf(
                "advertiseID" to advertiseId,
                "blockServiceID" to blockServiceId
            ),
            cls = ResOfwImpression::class.java,
            callback = object : BehaviorExecutor.IResponse<ResOfwImpression> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure = failure))
                }

                // ResOfwImpression.result is forwarded as the ImpressionId, which the callback
                // type allows to be null. On failure the callback gets postFailure with the
                // executor's Failure instead.
                override fun onSuccess(success: ResOfwImpression) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
