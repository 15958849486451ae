/*
 * Maps a JSON array of roulettes into RouletteData entries appended to result. For each element,
 * mapper reads the text fields and normalizes and parses textColor. It also asks
 * makeUseTicketAmount for the ticket count found in that element's participateItems array.
 */
package com.zenrovel.renrinex.business.data.behavior.service.roulette.response

import android.graphics.Color
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.roulette.entity.RouletteData
import com.zenrovel.renrinex.domain.support.extension.toJSONArrayValue
import com.zenrovel.renrinex.domain.support.extension.toIntValue
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import com.zenrovel.renrinex.domain.support.extension.until
import org.json.JSONArray

internal class ResRouletteList : BehaviorFactory() {
    val result: MutableList<RouletteData> = mutableListOf()

    /**
     * Returns the amount of the participateItems entry whose itemID equals the fixed id. It gives
     * 0 when the array is null or has no match, and the last match wins when there are several.
     */
    private fun makeUseTicketAmount(participateItems: JSONArray?): Int {
        var result = 0
        participateItems?.until { jsonObject ->
            if (jsonObject.toStringValue("itemID") == "2cb21818f26346fbb86173ae6b39bd14") {
                result = jsonObject.toIntValue("amount")
            }
        }
        return result
    }

    override fun mapper(responseValue: String) {
        JSONArray(responseValue).until { jsonObject ->
            var textColor = jsonObject.toStringValue("textColor", "#212121")
            // Accepts colors sent without the leading hash, so FF0000 becomes #FF0000 before
            // parsing.
            if (!textColor.startsWith("#")) textColor = "#$textColor"
            result.add(
                RouletteData(
                    rouletteID = jsonObject.toStringValue("rouletteID"),
                    title = jsonObject.toStringValue("title"),
                    displayTitle = jsonObject.toStringValue("displayTitle"),
                    imageUrl = jsonObject.toStringValue("imageUrl"),
                    iconUrl = jsonObject.toStringValue("iconUrl"),
                    ticketAmount = makeUseTicketAmount(jsonObject.toJSONArrayValue("participateItems")),
                    textColor = try {
                        // Color.parseColor throws on unknown or malformed values, and those fall
                        // back to the same #212121 that is passed as the toStringValue default.
                        Color.parseColor(textColor)
                    } catch (e: Exception) {
                        Color.parseColor("#212121")
                    },
                )
            )
        }
    }
}
