/*
 * Requests the ticket balance with a GET to inventory/item/ticket/count, version 1.0.0, authorized
 * with a BLOCK_BEARER token and the context's appId and behaviorVerifier. BehaviorExecutor parses
 * the body into ResBalance. The anonymous IResponse turns either outcome into a BehaviorResult and
 * hands it to the caller's response lambda.
 */
package com.zenrovel.renrinex.business.data.behavior.service.inventory.contract.ticket

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.inventory.response.ticket.ResBalance
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

class RetrieveBalance(private val behaviorContext: BehaviorContext) {

    fun invoke(
        response: (BehaviorResult<*>) -> Unit
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "inventory/item/ticket/count",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            cls = ResBalance::class.java,
            callback = object : BehaviorExecutor.IResponse<ResBalance> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The executor's Failure goes to BehaviorResult.postFailure unchanged.
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResBalance) {
                    // Only ResBalance.result is forwarded, not the response object itself.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }

}
