/*
 * Groups the inventory ticket contracts under one BehaviorContext; each Ticket creates
 * RetrieveBalance and RetrieveHistory lazily on first access, reuses that instance afterwards, and
 * gives both the same context.
 */
package com.zenrovel.renrinex.business.data.behavior.service.inventory

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.service.inventory.contract.ticket.RetrieveBalance
import com.zenrovel.renrinex.business.data.behavior.service.inventory.contract.ticket.RetrieveHistory

object InventoryDataBehavior {

    class Ticket(private val behaviorContext: BehaviorContext) {
        val retrieveBalance by lazy { RetrieveBalance(behaviorContext) }
        val retrieveHistory by lazy { RetrieveHistory(behaviorContext) }
    }

}
