/*
 * Parses a bare JSON array of reward inquiries, one ContactReward per object, in array order.
 */
package com.zenrovel.renrinex.business.data.behavior.service.support.response.contact

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import com.zenrovel.renrinex.domain.support.extension.until
import org.json.JSONArray

/**
 * The user's reward inquiries and their state.
 */
internal class ResContactRewardList : BehaviorFactory() {
    data class ContactReward(val advertiseId: String, val title: String, val state: String, val answer: String)

    val result = mutableListOf<ContactReward>()

    override fun mapper(responseValue: String) {
        /**
         * The body must be a top-level array, because an object body makes the JSONArray
         * constructor throw. Entries that are not objects are skipped, and each call appends
         * without clearing.
         */
        JSONArray(responseValue).until {
            result.add(ContactReward(it.toStringValue("advertiseID"), it.toStringValue("title"), it.toStringValue("state"), it.toStringValue("answer")))
        }
    }
}
