/*
 * Parses one roulette, sent as a JSON object, into a single RouletteData held in result. It uses
 * the same field mapping, color fallback and ticket lookup as ResRouletteList. Each mapper call
 * replaces result instead of appending to it.
 */
package com.zenrovel.renrinex.business.data.behavior.service.roulette.response

import android.graphics.Color
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.roulette.entity.RouletteData
import com.zenrovel.renrinex.domain.support.extension.toIntValue
import com.zenrovel.renrinex.domain.support.extension.toJSONArrayValue
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import com.zenrovel.renrinex.domain.support.extension.until
import org.json.JSONArray
import org.json.JSONObject

internal class ResRouletteView : BehaviorFactory() {
    /**
     * Holds a default RouletteData until mapper assigns the parsed value.
     */
    var result = RouletteData()
        private set

    /**
     * Scans participateItems for the fixed itemID and returns its amount. It returns 0 when the
     * array is missing or holds no match, and the last match when several do.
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
        val jsonObject = JSONObject(responseValue)
        var textColor = jsonObject.toStringValue("textColor", "#212121")
        if (!textColor.startsWith("#")) textColor = "#$textColor"
        result = RouletteData(
            rouletteID = jsonObject.toStringValue("rouletteID"),
            title = jsonObject.toStringValue("title"),
            displayTitle = jsonObject.toStringValue("displayTitle"),
            imageUrl = jsonObject.toStringValue("imageUrl"),
            iconUrl = jsonObject.toStringValue("iconUrl"),
            ticketAmount = makeUseTicketAmount(jsonObject.toJSONArrayValue("participateItems")),
            textColor = try {
                Color.parseColor(textColor)
            } catch (e: Exception) {
                // Reached when parseColor rejects the string, for example "#GG0000" after the hash
                // is prepended.
                Color.parseColor("#212121")
            },
        )
    }
}
