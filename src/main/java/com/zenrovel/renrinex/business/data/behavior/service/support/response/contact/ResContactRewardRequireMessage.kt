/*
 * Turns a JSON response body into RewardContactRequireMessageData, reading its message from the
 * contactRequireMsg key.
 */
package com.zenrovel.renrinex.business.data.behavior.service.support.response.contact

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.support.entity.RewardContactRequireMessageData
import com.zenrovel.renrinex.domain.support.extension.toStringValue

import org.json.JSONObject

internal class ResContactRewardRequireMessage : BehaviorFactory() {
    var result: RewardContactRequireMessageData = RewardContactRequireMessageData()
        private set

    /**
     * Replaces result only after parsing works; a body that is not valid JSON makes the JSONObject
     * constructor throw, leaving the earlier value in place.
     */
    override fun mapper(responseValue: String) {
        JSONObject(responseValue).apply {
            result = RewardContactRequireMessageData(
                message = this.toStringValue("contactRequireMsg")
            )
        }
    }
}
