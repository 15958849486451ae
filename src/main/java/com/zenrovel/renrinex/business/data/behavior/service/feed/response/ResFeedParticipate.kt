/*
 * Parses a feed participation response into FeedParticipateData from its description and
 * landingUrl keys; result holds the default FeedParticipateData() until mapper runs, and only
 * mapper can replace it.
 */
package com.zenrovel.renrinex.business.data.behavior.service.feed.response

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.feed.entity.FeedParticipateData
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import org.json.JSONObject

class ResFeedParticipate : BehaviorFactory() {

    var result = FeedParticipateData()
        private set

    override fun mapper(responseValue: String) {
        val resJson = JSONObject(responseValue)
        this.result = FeedParticipateData(
            description = resJson.toStringValue("description"),
            landingUrl = resJson.toStringValue("landingUrl")
        )
    }

}
