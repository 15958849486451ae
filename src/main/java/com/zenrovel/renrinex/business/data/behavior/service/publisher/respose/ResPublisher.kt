/*
 * Parses the initialization reply, a single JSON object, into PublisherData for
 * RetrieveInitializer.
 */
package com.zenrovel.renrinex.business.data.behavior.service.publisher.respose

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.publisher.entity.PublisherData
import com.zenrovel.renrinex.domain.support.extension.toIntValue
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import org.json.JSONObject

class ResPublisher : BehaviorFactory() {

    /**
     * Starts as a default PublisherData, and only mapper can replace it because the setter is
     * private.
     */
    var result: PublisherData = PublisherData()
        private set

    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        // Each field is read with an explicit fallback: code -1, retryHours 0, and empty strings
        // for appID and appSecret.
        result = PublisherData(
            code = json.toIntValue("code", -1),
            appID = json.toStringValue("appID", ""),
            appSecret = json.toStringValue("appSecret", ""),
            retryHours = json.toIntValue("retryHours", 0),
        )
    }
}
