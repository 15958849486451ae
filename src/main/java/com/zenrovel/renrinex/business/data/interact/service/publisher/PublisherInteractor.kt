/*
 * Exposes one publisher initialization request: the three publisher strings go unchanged to a
 * lazily created PublisherDataBehavior.Publisher, and its result is routed through the inherited
 * sendResponse together with the caller's callback.
 */
package com.zenrovel.renrinex.business.data.interact.service.publisher

import android.content.Context
import com.zenrovel.renrinex.business.data.behavior.service.publisher.PublisherDataBehavior
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataContract
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataResult
import com.zenrovel.renrinex.domain.basement.block.IBlockConfig

internal object PublisherInteractor {

    class Publisher(
        private val context: Context,
        private val blockConfig: IBlockConfig
    ) : InteractDataContract(context, blockConfig) {

        /**
         * Created only on the first retrieveInitialize call, from the behaviorContext supplied by
         * InteractDataContract.
         */
        private val behavior by lazy {
            PublisherDataBehavior.Publisher(behaviorContext)
        }

        fun retrieveInitialize(
            publisherID: String,
            publisherAppKey: String,
            publisherAAID: String,
            response: (InteractDataResult<*>) -> Unit
        ) {
            // Arguments keep the same order as this method's parameters.
            behavior.retrieveInitializer(
                publisherID,
                publisherAppKey,
                publisherAAID
            ) { sendResponse(it, response) }
        }
    }
}
