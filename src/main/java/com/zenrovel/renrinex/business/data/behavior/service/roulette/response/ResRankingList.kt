/*
 * Turns a JSON array response into RankingMessageData entries appended to result, one per element
 * handed to the until callback. The rewardText field becomes messageText, and createDateTime is
 * converted with toDateTimeValue.
 */
package com.zenrovel.renrinex.business.data.behavior.service.roulette.response

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.roulette.entity.RankingMessageData
import com.zenrovel.renrinex.domain.support.extension.toDateTimeValue
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import com.zenrovel.renrinex.domain.support.extension.until
import org.json.JSONArray

internal class ResRankingList : BehaviorFactory() {
    /**
     * This list is never cleared here, so a second mapper call appends after the first call's
     * entries.
     */
    val result = mutableListOf<RankingMessageData>()

    override fun mapper(responseValue: String) {
        JSONArray(responseValue).until { jsonObject ->
            result.add(
                RankingMessageData(
                    nickname = jsonObject.toStringValue("nickname"),
                    messageText = jsonObject.toStringValue("rewardText"),
                    logDateTime = jsonObject.toDateTimeValue("createDateTime"),
                )
            )
        }
    }
}
