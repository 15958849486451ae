package com.zenrovel.renrinex.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.ofw.entity.OfwMainData
import com.zenrovel.renrinex.domain.support.extension.toIntValue
import com.zenrovel.renrinex.domain.support.extension.toJSONArrayValue
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import com.zenrovel.renrinex.domain.support.extension.until
import org.json.JSONObject

/**
 * Parses the offerwall main list response into result, one OfwMainData per element of the
 * responseItems array.
 */
internal class ResOfwMain : BehaviorFactory() {
    /**
     * Items are appended and never cleared, so mapping twice on the same instance keeps the
     * earlier items.
     */
    val result = mutableListOf<OfwMainData>()

    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        val responseItems = json.toJSONArrayValue(key = "responseItems")
        // When responseItems is absent the safe call skips the loop and result stays as it was,
        // possibly empty.
        responseItems?.until { jsonParser ->
            result.add(
                OfwMainData(
                    advertiseID = jsonParser.toStringValue(key = "advertiseID"),
                    productID = jsonParser.toStringValue(key = "productID"),
                    badgeIconUrl = jsonParser.toStringValue(key = "badgeIconUrl"),
                    title = jsonParser.toStringValue(key = "title"),
                    displayTitle = jsonParser.toStringValue(key = "displayTitle"),
                    iconUrl = jsonParser.toStringValue(key = "iconUrl"),
                    state = jsonParser.toIntValue(key = "state"),
                    userGuide = jsonParser.toStringValue(key = "userGuide"),
                    actionName = jsonParser.toStringValue(key = "actionName"),
                    reward = jsonParser.toIntValue(key = "reward"),
                    packageName = jsonParser.toStringValue(key = "packageName"),
                    journeyState = jsonParser.toIntValue(key = "journeyState"),
                    actionBGColor = jsonParser.toStringValue(key = "actionBGColor"),
                    additionalDescription = jsonParser.toStringValue(key = "additionalDescription")
                )
            )
        }
    }
}
