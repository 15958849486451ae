/*
 * Loads the list of roulette games for the app with a GET to "roulette/games" and reports it
 * through the caller's callback. It takes no roulette ID; the only parameter is the context's app
 * ID, sent as "appID".
 */
package com.zenrovel.renrinex.business.data.behavior.service.roulette.contract

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.roulette.response.ResRouletteList
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveList(
    private val behaviorContext: BehaviorContext,
) {
    /**
     * This call asks for endpoint version "1.1.0", while the other roulette calls here use
     * "1.0.0"; the reply is parsed as ResRouletteList, so that class has to fit the 1.1.0
     * response.
     */
    operator fun invoke(response: (BehaviorResult<*>) -> Unit) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "roulette/games",
            version = "1.1.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf<String, Any>(
                "appID" to behaviorContext.appId
            ),
            cls = ResRouletteList::class.java,
            callback = object : BehaviorExecutor.IResponse<ResRouletteList> {
                override fun onSuccess(success: ResRouletteList) {
                    response(BehaviorResult.Companion.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.Companion.postFailure(failure))
                }
            }
        ).execute()
    }
}
