/*
 * Gives callers the ticket balance and paged ticket history by delegating to a lazily created
 * InventoryDataBehavior.Ticket. Each result is relayed through sendResponse to the callback the
 * caller supplies.
 */
package com.zenrovel.renrinex.business.data.interact.service.inventory

import android.content.Context
import com.zenrovel.renrinex.business.data.behavior.service.inventory.InventoryDataBehavior
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataContract
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataResult
import com.zenrovel.renrinex.domain.basement.block.IBlockConfig
import org.joda.time.DateTime

object InventoryInteractor {

    class Ticket(private val context: Context, private val blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        private val behavior by lazy {
            InventoryDataBehavior.Ticket(behaviorContext)
        }

        fun retrieveBalance(response: (InteractDataResult<*>) -> Unit) = behavior.retrieveBalance.invoke {
            sendResponse(it, response)
        }


        /**
         * dateTime, pageNo and pageCount reach the behavior unchanged, so any paging rules belong
         * to the behavior. For example, pageNo 2 with pageCount 20 is forwarded as exactly 2 and
         * 20.
         */
        fun retrieveHistory(dateTime: DateTime, pageNo: Int, pageCount: Int, response: (InteractDataResult<*>) -> Unit) = behavior.retrieveHistory.invoke(
            dateTime,
            pageNo,
            pageCount
        ) {
            sendResponse(it, response)
        }
    }

}
