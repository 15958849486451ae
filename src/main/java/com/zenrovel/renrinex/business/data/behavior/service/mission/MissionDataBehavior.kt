/*
 * Groups the mission calls behind one BehaviorContext; each call object is built lazily on first
 * access and then reused by that Mission instance.
 */
package com.zenrovel.renrinex.business.data.behavior.service.mission

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.service.mission.contract.PostAction
import com.zenrovel.renrinex.business.data.behavior.service.mission.contract.RetrieveUser

object MissionDataBehavior {
    internal class Mission(private val behaviorContext: BehaviorContext) {
        val postAction: PostAction by lazy { PostAction(behaviorContext) }
        val retrieveUser: RetrieveUser by lazy { RetrieveUser(behaviorContext) }
    }
}
