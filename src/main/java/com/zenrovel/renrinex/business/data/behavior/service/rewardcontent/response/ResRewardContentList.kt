/*
 * Parses the reward-content list response: mapper reads the RCList array and appends one
 * RewardContentListData per element, copying each string field by key. The list starts empty and
 * is only ever added to, never cleared.
 */
package com.zenrovel.renrinex.business.data.behavior.service.rewardcontent.response

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.rewardcontent.entity.RewardContentListData
import com.zenrovel.renrinex.domain.support.extension.toJSONArrayValue
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import com.zenrovel.renrinex.domain.support.extension.until
import org.json.JSONObject

internal class ResRewardContentList : BehaviorFactory() {
    val result: MutableList<RewardContentListData> = mutableListOf()

    override fun mapper(responseValue: String) {
        // When RCList is absent the ?. call skips parsing and result stays empty; note that the
        // pubDate key feeds the pubdate field.
        JSONObject(responseValue).toJSONArrayValue("RCList")?.until { json ->
            this.result.add(
                RewardContentListData(
                    rcID = json.toStringValue("rcID"),
                    title = json.toStringValue("title"),
                    link = json.toStringValue("link"),
                    image = json.toStringValue("image"),
                    amount = json.toStringValue("amount"),
                    author = json.toStringValue("author"),
                    pubdate = json.toStringValue("pubDate"),
                )
            )
        }
    }
}
