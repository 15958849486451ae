/*
 * Posts a text message tied to a participation ID to "roulette/ranking" and reports the outcome
 * through the caller's callback. The body is built from the two arguments and handed to a new
 * executor, which is run at once. This POST shares its endpoint with the GET in
 * RetrieveRankingList, so the method alone tells the two calls apart.
 */
package com.zenrovel.renrinex.business.data.behavior.service.roulette.contract

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.basement.response.ResVoid
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class PostRankingMessage(
    private val behaviorContext: BehaviorContext,
) {
    operator fun invoke(participateId: String, message: String, response: (BehaviorResult<*>) -> Unit) {
        hashMapOf<String, Any>(
            "participateID" to participateId,
            "message" to message
        ).let { body ->
            BehaviorExecutor(
                context = behaviorContext.context,
                appId = behaviorContext.appId,
                tokenType = BlockNetworkTokenType.BLOCK_BEARER,
                behaviorVerifier = behaviorContext.behaviorVerifier,
                endPoint = "roulette/ranking",
                version = "1.0.0",
                method = BehaviorExecutor.Method.POST,
                params = body,
                cls = ResVoid::class.java,
                callback = object : BehaviorExecutor.IResponse<ResVoid> {
                    // The ResVoid reply carries nothing used here, so success is reported as Unit
                    // instead of any response field.
                    override fun onSuccess(success: ResVoid) {
                        response(BehaviorResult.Companion.postSuccess(Unit))
                    }

                    override fun onFailure(failure: BehaviorExecutor.Failure) {
                        response(BehaviorResult.Companion.postFailure(failure))
                    }
                },
            )
        }.execute()
    }
}
