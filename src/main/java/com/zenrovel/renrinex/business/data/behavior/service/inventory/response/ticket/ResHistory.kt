/*
 * Turns the "history" array of a JSON object into TicketHistoryData entries, appending one to
 * result for each element that until visits.
 */
package com.zenrovel.renrinex.business.data.behavior.service.inventory.response.ticket

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.Ticket.entity.TicketHistoryData
import com.zenrovel.renrinex.domain.support.extension.toDateTimeValue
import com.zenrovel.renrinex.domain.support.extension.toIntValue
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import com.zenrovel.renrinex.domain.support.extension.until
import org.json.JSONObject
import kotlin.math.abs

class ResHistory : BehaviorFactory() {
    /**
     * mapper only adds and never clears this list, so calling mapper twice on the same instance
     * appends the second reply after the first.
     */
    val result: MutableList<TicketHistoryData> = mutableListOf()

    override fun mapper(responseValue: String) {
        // getJSONArray throws a JSONException when the "history" key is missing or does not hold
        // an array.
        val historyList = JSONObject(responseValue).getJSONArray("history")
        historyList.until { history ->
            this.result.add(
                TicketHistoryData(
                    history.toIntValue("type", 0),
                    history.toIntValue("subType", 0),
                    abs(history.toIntValue("amount", 0)),
                    history.toIntValue("balance", 0),
                    history.toStringValue("title"),
                    history.toStringValue("subject"),
                    history.toStringValue("description"),
                    history.toDateTimeValue("createDateTime")
                )
            )
        }
    }

}
