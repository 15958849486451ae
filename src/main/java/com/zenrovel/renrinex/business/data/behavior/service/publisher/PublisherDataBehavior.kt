/*
 * Holds publisher contract calls over a shared BehaviorContext; RetrieveInitializer is created
 * lazily on first use, and the same instance is reused afterwards.
 */
package com.zenrovel.renrinex.business.data.behavior.service.publisher

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.service.publisher.contract.RetrieveInitializer

object PublisherDataBehavior {

    class Publisher(private val behaviorContext: BehaviorContext) {

        val retrieveInitializer: RetrieveInitializer by lazy {
            RetrieveInitializer(behaviorContext = behaviorContext)
        }
    }
}
