/*
 * Holds the roulette request objects for one BehaviorContext: each of the five contracts is built
 * lazily on first access from that context and then reused by the same Roulette instance. Kotlin's
 * default lazy is synchronized, so concurrent first access still yields a single instance per
 * property.
 */
package com.zenrovel.renrinex.business.data.behavior.service.roulette

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.service.roulette.contract.PostParticipate
import com.zenrovel.renrinex.business.data.behavior.service.roulette.contract.PostRankingMessage
import com.zenrovel.renrinex.business.data.behavior.service.roulette.contract.Retrieve
import com.zenrovel.renrinex.business.data.behavior.service.roulette.contract.RetrieveList
import com.zenrovel.renrinex.business.data.behavior.service.roulette.contract.RetrieveRankingList

internal object RouletteDataBehavior {
    /**
     * behaviorContext is a plain constructor parameter, read only by the lazy initializers below.
     */
    class Roulette(behaviorContext: BehaviorContext) {
        val postParticipate: PostParticipate by lazy {
            PostParticipate(behaviorContext)
        }

        val retrieveList: RetrieveList by lazy {
            RetrieveList(behaviorContext)
        }

        val retrieve: Retrieve by lazy {
            Retrieve(behaviorContext)
        }

        val postRankingMessage: PostRankingMessage by lazy {
            PostRankingMessage(behaviorContext)
        }

        val retrieveRankingList: RetrieveRankingList by lazy {
            RetrieveRankingList(behaviorContext)
        }
    }
}
