/*
 * Fetches the reward-contact information for one advertisement with a GET to
 * "support/contact/reward/info" (version 1.0.0, bearer token type), keyed by advertiseID. On
 * success, only the result field of the parsed ResContactRewardRequireMessage goes to the
 * callback. A failure is passed through as a failure result.
 */
package com.zenrovel.renrinex.business.data.behavior.service.support.contract.contact

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.support.response.contact.ResContactRewardRequireMessage
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

class RetrieveContactRequireMessage(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        advertiseId: String,
        response: Function1<BehaviorResult<*>, Unit>,
    ) {
        // The single key advertiseID uses the same spelling as in PostContactReward, so both calls
        // name the advertisement the same way.
        val params = hashMapOf<String, Any?>(
            "advertiseID" to advertiseId,
        )
        // Each invoke builds and runs a new executor, so every call sends its own request with no
        // caching here.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "support/contact/reward/info",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = params,
            cls = ResContactRewardRequireMessage::class.java,
            callback = object : BehaviorExecutor.IResponse<ResContactRewardRequireMessage> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResContactRewardRequireMessage) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            },
        ).execute()
    }
}
