/*
 * Fetches one page of ticket history for a given day with a GET to inventory/item/ticket/history,
 * version 1.0.0, using the same BLOCK_BEARER setup as the balance request. The day and paging
 * values are sent as params. The IResponse callback forwards either ResHistory.result or the
 * executor's Failure to the caller as a BehaviorResult.
 */
package com.zenrovel.renrinex.business.data.behavior.service.inventory.contract.ticket

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.inventory.response.ticket.ResHistory
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType
import org.joda.time.DateTime

class RetrieveHistory(private val behaviorContext: BehaviorContext) {

    fun invoke(
        dateTime: DateTime,
        pageNo: Int,
        pageCount: Int,
        response: (BehaviorResult<*>) -> Unit
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "inventory/item/ticket/history",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "year" to dateTime.year,
                "month" to dateTime.monthOfYear,
                "date" to dateTime.dayOfMonth,
                "page" to pageNo,
                "count" to pageCount
            ),
            cls = ResHistory::class.java,
            callback = object : BehaviorExecutor.IResponse<ResHistory> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResHistory) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }

}
