/*
 * Groups the feed contracts behind one BehaviorContext. Each contract is built lazily on first
 * access and then reused by that Feed instance.
 */
package com.zenrovel.renrinex.business.data.behavior.service.feed

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.service.feed.contract.PostParticipate
import com.zenrovel.renrinex.business.data.behavior.service.feed.contract.RetrieveList

object FeedDataBehavior {
    class Feed(private val behaviorContext: BehaviorContext) {
        val postParticipate by lazy { PostParticipate(behaviorContext) }
        val retrieveList by lazy { RetrieveList(behaviorContext) }
    }
}
