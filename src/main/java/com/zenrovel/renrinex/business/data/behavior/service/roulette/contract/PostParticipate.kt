/*
 * Sends a POST to "roulette/participate" for one roulette ID and hands the outcome to the caller's
 * callback. The body map starts with the roulette ID and may gain verifier metadata; only then is
 * the executor built and run, so the body is complete before execute is called. On success the
 * caller gets the response's result field, and on failure the executor's Failure is passed on
 * unchanged.
 */
package com.zenrovel.renrinex.business.data.behavior.service.roulette.contract

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.roulette.response.ResRouletteParticipate
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class PostParticipate(
    private val behaviorContext: BehaviorContext,
) {
    /**
     * The callback receives BehaviorResult<*>, so the caller has to tell success from failure by
     * the result itself.
     */
    operator fun invoke(rouletteId: String, response: (BehaviorResult<*>) -> Unit) {
        hashMapOf<String, Any>(
            "rouletteID" to rouletteId
        ).also { body ->
            if (behaviorContext.behaviorVerifier.metaData.isNotEmpty()) {
                // Metadata is attached only when it is non-empty; with an empty value the body
                // holds just "rouletteID".
                body["metaData"] = behaviorContext.behaviorVerifier.metaData
            }
        }.let { body ->
            BehaviorExecutor(
                context = behaviorContext.context,
                appId = behaviorContext.appId,
                tokenType = BlockNetworkTokenType.BLOCK_BEARER,
                behaviorVerifier = behaviorContext.behaviorVerifier,
                endPoint = "roulette/participate",
                version = "1.0.0",
                method = BehaviorExecutor.Method.POST,
                params = body,
                cls = ResRouletteParticipate::class.java,
                callback = object : BehaviorExecutor.IResponse<ResRouletteParticipate> {
                    override fun onSuccess(success: ResRouletteParticipate) {
                        response(BehaviorResult.Companion.postSuccess(success.result))
                    }

                    override fun onFailure(failure: BehaviorExecutor.Failure) {
                        response(BehaviorResult.Companion.postFailure(failure))
                    }
                },
            )
        }.execute()
    }
}
