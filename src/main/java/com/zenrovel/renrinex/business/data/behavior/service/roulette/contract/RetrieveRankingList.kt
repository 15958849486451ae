/*
 * Fetches the roulette ranking with a GET to "roulette/ranking", the same endpoint
 * PostRankingMessage posts to, and reports it through the caller's callback. The reply is parsed
 * as ResRankingList and its result field goes to postSuccess, while a failure goes to postFailure
 * unchanged.
 */
package com.zenrovel.renrinex.business.data.behavior.service.roulette.contract

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.roulette.response.ResRankingList
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveRankingList(
    private val behaviorContext: BehaviorContext,
) {
    operator fun invoke(response: (BehaviorResult<*>) -> Unit) {
        // No params argument is given, so the executor's default applies; unlike the game lookups,
        // no app ID is sent as a parameter.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "roulette/ranking",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            cls = ResRankingList::class.java,
            callback = object : BehaviorExecutor.IResponse<ResRankingList> {
                override fun onSuccess(success: ResRankingList) {
                    response(BehaviorResult.Companion.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.Companion.postFailure(failure))
                }
            }
        ).execute()
    }
}
