/*
 * Fetches the support popups for the current app with one GET request and reports the outcome
 * through one callback. The request takes its context, app id and verifier from the shared
 * BehaviorContext, and also sends the app id as the appID query parameter.
 */
package com.zenrovel.renrinex.business.data.behavior.service.support.contract.popup

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.support.response.popup.ResPopups
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrievePopups(private val behaviorContext: BehaviorContext) {
    /**
     * Each call builds a new executor and starts it at once, so repeated calls send repeated
     * requests; nothing is returned, and the caller learns the outcome only through response.
     */
    operator fun invoke(response: (result: BehaviorResult<ResPopups>) -> Unit) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "support/popups",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = mapOf(
                "appID" to behaviorContext.appId
            ),
            cls = ResPopups::class.java,
            callback = object : BehaviorExecutor.IResponse<ResPopups> {
                // Failures reach the caller unchanged, wrapped in a failed BehaviorResult.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure = failure))
                }

                override fun onSuccess(success: ResPopups) {
                    // Only the parsed response's result field is passed on, not the whole
                    // ResPopups object.
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
