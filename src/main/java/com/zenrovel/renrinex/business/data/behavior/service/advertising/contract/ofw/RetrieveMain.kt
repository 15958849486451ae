/*
 * Fetches the offerwall main data for one block service with a GET request made with the
 * BLOCK_BEARER token type. invoke builds a BehaviorExecutor from the shared BehaviorContext and
 * executes it straight away. The request sends the app ID together with the given blockServiceId.
 * The executor's callback is turned into the caller's single response lambda: on success the
 * lambda gets only the result field of ResOfwMain, and on failure it gets the executor's Failure
 * unchanged.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.advertising.response.ofw.ResOfwMain
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveMain(
    private val behaviorContext: BehaviorContext,
) {
    fun invoke(
        blockServiceId: String,
        response: (BehaviorResult<Any>) -> Unit,
    ) {
        // No executor is kept between calls, so each invoke creates and runs a new one and sends a
        // new request.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "advertising/offerwalls/blockMain",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "appID" to behaviorContext.appId,
                "blockServiceID" to blockServiceId,
            ),
            cls = ResOfwMain::class.java,
            callback = object : BehaviorExecutor.IResponse<ResOfwMain> {
                override fun onSuccess(success: ResOfwMain) {
                    // The lambda takes BehaviorResult<Any>, so callers must cast the payload back
                    // to the type of result.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
