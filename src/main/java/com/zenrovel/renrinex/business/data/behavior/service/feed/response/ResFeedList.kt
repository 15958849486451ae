/*
 * Parses a feed list JSON response into a FeedData that holds the response cursor and one
 * FeedItemsData per object in its items array. Each object's optional creative block is mapped to
 * FeedCreativeData. The overridden mapper builds every item first and assigns result last, so
 * result keeps its default FeedData() until mapping finishes.
 */
package com.zenrovel.renrinex.business.data.behavior.service.feed.response

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.feed.entity.FeedADType
import com.zenrovel.renrinex.domain.model.feed.entity.FeedCreativeData
import com.zenrovel.renrinex.domain.model.feed.entity.FeedData
import com.zenrovel.renrinex.domain.model.feed.entity.FeedItemsData
import com.zenrovel.renrinex.domain.model.feed.entity.FeedRewardConditionType
import com.zenrovel.renrinex.domain.support.extension.toBooleanValue
import com.zenrovel.renrinex.domain.support.extension.toIntValue
import com.zenrovel.renrinex.domain.support.extension.toJSONObjectValue
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import com.zenrovel.renrinex.domain.support.extension.until
import org.json.JSONArray
import org.json.JSONObject

class ResFeedList : BehaviorFactory() {

    var result = FeedData()

    /**
     * Holds the parsed items for the life of this instance; mapper only appends to it and never
     * clears it, and the finished FeedData is built from it.
     */
    private val itemsDataList: MutableList<FeedItemsData> = mutableListOf()

    override fun mapper(responseValue: String) {
        // JSONObject throws JSONException when responseValue is not a JSON object, and
        // getJSONArray throws when items is missing or not an array; either way mapper stops
        // before assigning result.
        val resJson = JSONObject(responseValue)
        val cursor = resJson.toStringValue("cursor")
        resJson.getJSONArray("items").until { jsonObject ->
            itemsDataList.add(
                FeedItemsData(
                    id = jsonObject.toStringValue("id"),
                    name = jsonObject.toStringValue("name"),
                    impressionUrls = jsonObject.optJSONArray("impression_urls").let(::makeImpressionUrls),
                    reward = jsonObject.toIntValue("reward"),
                    rewardConditionType = FeedRewardConditionType.from(jsonObject.toStringValue("reward_condition")),
                    checkParticipationUrl = jsonObject.toStringValue("check_participation_url"),
                    feedADType = FeedADType.from(jsonObject.toStringValue("type")),
                    creative = jsonObject.toJSONObjectValue("creative")?.let {
                        // Built only when toJSONObjectValue returns a non-null object; otherwise
                        // creative stays null.
                        FeedCreativeData(
                            title = it.toStringValue("title"),
                            description = it.toStringValue("description"),
                            clickUrl = it.toStringValue("click_url"),
                            callToAction = it.toStringValue("call_to_action"),
                            width = it.toIntValue("width"),
                            height = it.toIntValue("height"),
                            iconUrl = it.toStringValue("icon_url"),
                            imageUrl = it.toStringValue("image_url"),
                            isDeeplink = it.toBooleanValue("is_deeplink")
                        )
                    },
                    payload = jsonObject.toStringValue("payload")
                )
            )
        }
        result = FeedData(
            cursor = cursor,
            items = itemsDataList
        )
    }

    /**
     * Returns an empty list when the array is null, which optJSONArray gives for a missing or
     * non-array impression_urls, or when it has no elements; otherwise copies each element in
     * order through getString.
     */
    private fun makeImpressionUrls(impressionUrlsJsonArray: JSONArray?): List<String> {
        val impressionUrls = mutableListOf<String>()
        impressionUrlsJsonArray
            ?.takeIf { it.length() > 0 }
            ?.let {
                for (index in 0 until it.length()) {
                    impressionUrls.add(it.getString(index))
                }
            }
        return impressionUrls
    }

}
