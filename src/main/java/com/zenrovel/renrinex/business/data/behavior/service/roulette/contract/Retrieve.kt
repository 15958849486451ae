/*
 * Fetches one roulette game by ID with a GET to "roulette/game" and reports it through the
 * caller's callback. The executor takes the app ID, bearer token type and verifier from
 * behaviorContext and is run immediately. On success its ResRouletteView reply is unwrapped to the
 * result field.
 */
package com.zenrovel.renrinex.business.data.behavior.service.roulette.contract

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.roulette.response.ResRouletteView
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class Retrieve(
    private val behaviorContext: BehaviorContext,
) {
    operator fun invoke(rouletteId: String, response: (BehaviorResult<*>) -> Unit) {
        // The app ID goes both to the executor and into params as "appID"; the roulette ID is the
        // only value taken from the caller.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "roulette/game",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf<String, Any>(
                "appID" to behaviorContext.appId,
                "rouletteID" to rouletteId
            ),
            cls = ResRouletteView::class.java,
            callback = object : BehaviorExecutor.IResponse<ResRouletteView> {
                override fun onSuccess(success: ResRouletteView) {
                    response(BehaviorResult.Companion.postSuccess(success.result))
                }

                // Failures are passed on unchanged, so the caller sees the executor's own Failure.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.Companion.postFailure(failure))
                }
            }
        ).execute()
    }
}
