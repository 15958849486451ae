/*
 * Parses a response body whose top-level "responseItems" array holds offer entries, turning each
 * element into an OfwMainData and appending it to the public result list. result holds nothing
 * until mapper has run.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.ofw.entity.OfwMainData
import com.zenrovel.renrinex.domain.support.extension.toIntValue
import com.zenrovel.renrinex.domain.support.extension.toJSONArrayValue
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import com.zenrovel.renrinex.domain.support.extension.until
import org.json.JSONObject

internal class ResOfwMain : BehaviorFactory() {
    /**
     * Appended to and never cleared here, so a second mapper call adds its items after those from
     * the first.
     */
    val result = mutableListOf<OfwMainData>()

    override fun mapper(responseValue: String) {
        // JSONObject throws JSONException when responseValue is not a JSON object, and that
        // exception leaves mapper before result changes.
        val json = JSONObject(responseValue)
        val responseItems = json.toJSONArrayValue("responseItems")
        // The safe call skips the loop when the array lookup yields null, leaving result
        // unchanged; state, reward and journeyState are read as ints, every other field as a
        // string.
        responseItems?.until { jsonParser ->
            result.add(
                OfwMainData(
                    advertiseID = jsonParser.toStringValue("advertiseID"),
                    productID = jsonParser.toStringValue("productID"),
                    badgeIconUrl = jsonParser.toStringValue("badgeIconUrl"),
                    title = jsonParser.toStringValue("title"),
                    displayTitle = jsonParser.toStringValue("displayTitle"),
                    iconUrl = jsonParser.toStringValue("iconUrl"),
                    state = jsonParser.toIntValue("state"),
                    userGuide = jsonParser.toStringValue("userGuide"),
                    actionName = jsonParser.toStringValue("actionName"),
                    reward = jsonParser.toIntValue("reward"),
                    packageName = jsonParser.toStringValue("packageName"),
                    journeyState = jsonParser.toIntValue("journeyState"),
                    actionBGColor = jsonParser.toStringValue("actionBGColor"),
                    additionalDescription = jsonParser.toStringValue("additionalDescription")
                )
            )
        }
    }
}
