/*
 * Turns the rewardbox/open response body into a RewardBoxReward by reading rewardAmount,
 * rewardTitle and rewardMessage as strings from the top-level JSON object.
 */
package com.zenrovel.renrinex.business.data.behavior.service.rewardbox.response

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.rewardhbox.entity.RewardBoxReward
import com.zenrovel.renrinex.domain.support.extension.toStringValue

import org.json.JSONObject

internal class ResRewardBoxOpen : BehaviorFactory() {

    /**
     * Holds the no-argument RewardBoxReward until mapper replaces it; only this class can assign
     * it.
     */
    var result = RewardBoxReward()
        private set

    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        result = RewardBoxReward(
            rewardAmount = json.toStringValue("rewardAmount"),
            rewardTitle = json.toStringValue("rewardTitle"),
            rewardMessage = json.toStringValue("rewardMessage")
        )
    }
}
