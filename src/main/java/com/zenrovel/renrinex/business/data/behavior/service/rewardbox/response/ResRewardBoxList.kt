/*
 * Parses the rewardbox/list response body into a list of RewardBoxListData. mapper reads the
 * top-level box array and, for each JSONObject the until helper passes in, copies seven fields
 * into a new entry appended to result. When the array lookup yields null, the safe call skips the
 * loop and result stays empty.
 */
package com.zenrovel.renrinex.business.data.behavior.service.rewardbox.response

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.rewardhbox.entity.RewardBoxListData
import com.zenrovel.renrinex.domain.support.extension.toBooleanValue
import com.zenrovel.renrinex.domain.support.extension.toIntValue
import com.zenrovel.renrinex.domain.support.extension.toJSONArrayValue
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import com.zenrovel.renrinex.domain.support.extension.until

import org.json.JSONObject

internal class ResRewardBoxList : BehaviorFactory() {

    /**
     * Entries are only appended, never cleared, so mapping twice on one instance leaves both sets
     * of entries in the list.
     */
    var result = mutableListOf<RewardBoxListData>()

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).toJSONArrayValue(
            "box"
        )?.until { value: JSONObject ->
            result.add(
                RewardBoxListData(
                    boxId = value.toStringValue("boxID"),
                    boxName = value.toStringValue("boxName"),
                    isActive = value.toBooleanValue("isActive"),
                    period = value.toIntValue("period"),
                    limitCount = value.toIntValue("limitCount"),
                    remainCount = value.toIntValue("remainCount"),
                    lotteryReward = value.toIntValue("lotteryReward")
                )
            )
        }
    }
}
