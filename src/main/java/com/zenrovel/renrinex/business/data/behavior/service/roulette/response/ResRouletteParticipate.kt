/*
 * Parses a single JSON object response into RouletteParticipateData and replaces result.
 * rewardText is stored as messageText, and rewardGrade is read as an Int.
 */
package com.zenrovel.renrinex.business.data.behavior.service.roulette.response

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.roulette.entity.RouletteParticipateData
import com.zenrovel.renrinex.domain.support.extension.toIntValue
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResRouletteParticipate : BehaviorFactory() {
    /**
     * Holds an empty RouletteParticipateData until mapper runs, and only mapper can replace it.
     */
    var result = RouletteParticipateData()
        private set

    override fun mapper(responseValue: String) {
        val jsonObject = JSONObject(responseValue)
        result = RouletteParticipateData(
            participateID = jsonObject.toStringValue("participateID"),
            rewardID = jsonObject.toStringValue("rewardID"),
            rewardGrade = jsonObject.toIntValue("rewardGrade"),
            messageText = jsonObject.toStringValue("rewardText"),
        )
    }
}
