/*
 * Holds the offerwall's response parsers. Each reads one answer body into its own result, which
 * stays at its default until mapper runs. Click and impression ids are wrapped in their value
 * types only when non-empty. Tabs and list items are collected in array order, with non-object
 * entries skipped.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw.ClickId
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw.ImpressionId
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw.OfwList
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw.OfwTab
import com.zenrovel.renrinex.domain.model.ofw.entity.OfwMainData
import com.zenrovel.renrinex.domain.support.extension.toBooleanValue
import com.zenrovel.renrinex.domain.support.extension.toIntValue
import com.zenrovel.renrinex.domain.support.extension.toJSONArrayValue
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import com.zenrovel.renrinex.domain.support.extension.until
import org.json.JSONObject

/*
 * The offerwall's answers. An id that the answer lacks gives null.
 */

internal class ResOfwClick : BehaviorFactory() {
    var result: ClickId? = null
        private set

    override fun mapper(responseValue: String) {
        // toStringValue gives an empty string for a missing or null clickID, and takeIf turns that
        // into null. So result is never a ClickId with no text.
        result = JSONObject(responseValue).toStringValue("clickID").takeIf { it.isNotEmpty() }?.let(::ClickId)
    }
}

internal class ResOfwImpression : BehaviorFactory() {
    var result: ImpressionId? = null
        private set

    override fun mapper(responseValue: String) {
        // Same rule as the click id: an empty impressionID counts as absent.
        result = JSONObject(responseValue).toStringValue("impressionID").takeIf { it.isNotEmpty() }?.let(::ImpressionId)
    }
}

internal class ResOfwAvailableReward : BehaviorFactory() {
    var result: Boolean = false
        private set

    override fun mapper(responseValue: String) {
        // A missing or null available field reads as false.
        result = JSONObject(responseValue).toBooleanValue("available")
    }
}

internal class ResOfwTabs : BehaviorFactory() {
    /**
     * mapper appends to this list and nothing here clears it. A second mapper call on the same
     * instance adds the second answer's tabs after the first.
     */
    val result = mutableListOf<OfwTab>()

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).toJSONArrayValue("tabs")?.until {
            result.add(OfwTab(tabId = it.toStringValue("tabID"), title = it.toStringValue("title")))
        }
    }
}

internal class ResOfwList : BehaviorFactory() {
    /**
     * Before mapper runs, the list has an empty tab id and no items.
     */
    var result: OfwList = OfwList("", emptyList())
        private set

    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        val items = mutableListOf<OfwMainData>()
        // The array key is responseItems. Each object becomes one OfwMainData in array order, with
        // missing strings empty and a missing state or reward read as 0.
        json.toJSONArrayValue("responseItems")?.until {
            // badgeIconUrl, journeyState and actionBGColor are not read here, so they keep their
            // defaults: empty, 0 and empty.
            items.add(
                OfwMainData(
                    advertiseID = it.toStringValue("advertiseID"),
                    productID = it.toStringValue("productID"),
                    title = it.toStringValue("title"),
                    displayTitle = it.toStringValue("displayTitle"),
                    iconUrl = it.toStringValue("iconUrl"),
                    state = it.toIntValue("state"),
                    userGuide = it.toStringValue("userGuide"),
                    actionName = it.toStringValue("actionName"),
                    reward = it.toIntValue("reward"),
                    packageName = it.toStringValue("packageName"),
                    additionalDescription = it.toStringValue("additionalDescription"),
                )
            )
        }
        // tabID is read from the answer's top level, beside responseItems, not from the items.
        result = OfwList(tabId = json.toStringValue("tabID"), items = items)
    }
}
