/*
 * Requests the list of contact rewards with a GET to "support/contact/rewards" (version 1.0.0,
 * bearer token type). The result field of the parsed ResContactRewardList, or the failure, is
 * forwarded to the callback.
 */
package com.zenrovel.renrinex.business.data.behavior.service.support.contract.contact

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.support.response.contact.ResContactRewardList
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

class RetrieveContactRewardList(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        response: Function1<BehaviorResult<*>, Unit>,
    ) {
        // Unlike the other calls in these files, no params argument is passed. The executor's own
        // default for params applies, and the request carries no values from this class.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "support/contact/rewards",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            cls = ResContactRewardList::class.java,
            callback = object : BehaviorExecutor.IResponse<ResContactRewardList> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResContactRewardList) {
                    // Only the result field reaches the caller, and the ResContactRewardList
                    // wrapper itself is dropped.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            },
        ).execute()
    }
}
