/*
 * Turns a news reply body, read as a JSON array, into the NewsMainData entries that RetrieveList
 * passes to its caller.
 */
package com.zenrovel.renrinex.business.data.behavior.service.news.response.news

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.news.entity.NewsMainData
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import com.zenrovel.renrinex.domain.support.extension.until
import org.json.JSONArray

class ResNewsMain : BehaviorFactory() {

    val result: MutableList<NewsMainData> = mutableListOf()

    /**
     * Builds one NewsMainData for each element, reading every field by its JSON key with
     * toStringValue; text that is not a JSON array makes the JSONArray constructor throw.
     */
    override fun mapper(responseValue: String) {
        JSONArray(responseValue).until { json ->
            val data = NewsMainData(
                rcID = json.toStringValue("rcID"),
                title = json.toStringValue("title"),
                description = json.toStringValue("description"),
                content = json.toStringValue("content"),
                image = json.toStringValue("image"),
                link = json.toStringValue("link"),
                icon = json.toStringValue("icon"),
                category = json.toStringValue("category"),
                author = json.toStringValue("author"),
                pubDate = json.toStringValue("pubDate")
            )
            // Entries are appended, so a second mapper call on the same instance keeps the earlier
            // ones.
            result.add(data)
        }
    }
}
