/*
 * Groups the reward box calls behind one holder that shares a single BehaviorContext among
 * PostOpen, RetrieveBox and RetrieveBoxList.
 */
package com.zenrovel.renrinex.business.data.behavior.service.rewardbox

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.service.rewardbox.contract.PostOpen
import com.zenrovel.renrinex.business.data.behavior.service.rewardbox.contract.RetrieveBox
import com.zenrovel.renrinex.business.data.behavior.service.rewardbox.contract.RetrieveBoxList

internal object RewardBoxDataBehavior {

    internal class RewardBox(private val behaviorContext: BehaviorContext) {
        /**
         * Each call object is built lazily on first access and then reused, so one RewardBox holds
         * at most one of each.
         */
        val postOpen: PostOpen by lazy { PostOpen(behaviorContext = behaviorContext) }
        val retrieveBox: RetrieveBox by lazy { RetrieveBox(behaviorContext = behaviorContext) }
        val retrieveBoxList: RetrieveBoxList by lazy { RetrieveBoxList(behaviorContext = behaviorContext) }
    }
}
