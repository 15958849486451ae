/*
 * Groups the reward-content request objects behind one holder, creating each from the shared
 * BehaviorContext on first access and reusing it afterwards for the life of that RewardContent
 * instance.
 */
package com.zenrovel.renrinex.business.data.behavior.service.rewardcontent

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.service.rewardcontent.contract.ReqRewardCompleted
import com.zenrovel.renrinex.business.data.behavior.service.rewardcontent.contract.ReqRewardContent

internal object RewardContentDataBehavior {
    class RewardContent(private val behaviorContext: BehaviorContext) {
        val requestContentList: ReqRewardContent by lazy {
            ReqRewardContent(behaviorContext)
        }

        val requestRewardCompleted: ReqRewardCompleted by lazy {
            ReqRewardCompleted(behaviorContext)
        }
    }
}
