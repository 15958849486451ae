/*
 * Fetches the offerwall tabs for the current app with a GET request that sends only the app ID
 * from BehaviorContext. invoke builds and executes a new BehaviorExecutor on each call. The
 * outcome reaches the caller's lambda as a BehaviorResult: on success it holds the result field of
 * ResOfwTabs, and otherwise it holds the executor's Failure unchanged.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.advertising.response.ofw.ResOfwTabs
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveTabs(
    private val behaviorContext: BehaviorContext,
) {
    fun invoke(
        response: (BehaviorResult<Any>) -> Unit,
    ) {
        // Unlike RetrieveMain in the same package, this request is built with the BLOCK_BASIC
        // token type rather than BLOCK_BEARER.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "advertising/offerwall/tabs",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "appID" to behaviorContext.appId,
            ),
            cls = ResOfwTabs::class.java,
            callback = object : BehaviorExecutor.IResponse<ResOfwTabs> {
                override fun onSuccess(success: ResOfwTabs) {
                    // Callers receive the payload typed as Any and must cast it to the type of
                    // result.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
