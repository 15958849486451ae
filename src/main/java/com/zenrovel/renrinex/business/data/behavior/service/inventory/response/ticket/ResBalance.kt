/*
 * Parses an inventory reply, a JSON array of items, and keeps the count of one fixed item ID as a
 * TicketBalanceData in result.
 */
package com.zenrovel.renrinex.business.data.behavior.service.inventory.response.ticket

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.Ticket.entity.TicketBalanceData
import com.zenrovel.renrinex.domain.support.extension.toIntValue
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import com.zenrovel.renrinex.domain.support.extension.until
import org.json.JSONArray

class ResBalance : BehaviorFactory() {
    var result: TicketBalanceData = TicketBalanceData()
        private set

    override fun mapper(responseValue: String) {
        // Stays 0 when no entry carries the matching itemID or the array is empty; each match
        // overwrites count, so the last one visited is kept.
        var count = 0
        JSONArray(responseValue).until {
            val itemID = it.toStringValue("itemID")
            if (itemID == "2cb21818f26346fbb86173ae6b39bd14") {
                count = it.toIntValue("count")
            }
        }
        this.result = TicketBalanceData(count)
    }

}
