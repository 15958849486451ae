/*
 * Loads the offerwall ad list for a block service, optionally narrowed to one tab, by sending a
 * GET to the offerwalls endpoint. It requests version 1.2.0, while the other calls here use 1.0.0.
 * The parsed ResOfwList.result is returned to the caller as an OfwList inside a BehaviorResult.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.advertising.response.ofw.ResOfwList
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveList(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        blockServiceId: String,
        tabId: String? = null,
        response: (BehaviorResult<OfwList>) -> Unit
    ) {
        // The query always includes blockServiceID, and tabID is added only when tabId is
        // non-null. So a call without a tab yields a one-entry map, and a call with a tab yields a
        // two-entry map.
        val queryParameter = hashMapOf(
            "blockServiceID" to blockServiceId,
        ).also {
            tabId?.run { it["tabID"] = this }
        }

        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "advertising/offerwalls",
            version = "1.2.0",
            method = BehaviorExecutor.Method.GET,
            params = queryParameter,
            cls = ResOfwList::class.java,
            callback = object : BehaviorExecutor.IResponse<ResOfwList> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure = failure))
                }

                override fun onSuccess(success: ResOfwList) {
                    // On failure no list is delivered; the executor's Failure arrives through
                    // postFailure instead.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
