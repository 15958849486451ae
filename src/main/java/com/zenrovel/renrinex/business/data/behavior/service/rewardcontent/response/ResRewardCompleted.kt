/*
 * Turns the completion response body into RewardCompletedData by reading the boolean result field;
 * until mapper runs, result holds a default RewardCompletedData, and JSONObject throws if the body
 * is not a JSON object.
 */
package com.zenrovel.renrinex.business.data.behavior.service.rewardcontent.response

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.rewardcontent.entity.RewardCompletedData
import com.zenrovel.renrinex.domain.support.extension.toBooleanValue
import org.json.JSONObject

internal class ResRewardCompleted : BehaviorFactory() {
    var result: RewardCompletedData = RewardCompletedData()
        private set

    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        this.result = RewardCompletedData(
            result = json.toBooleanValue("result")
        )
    }
}
