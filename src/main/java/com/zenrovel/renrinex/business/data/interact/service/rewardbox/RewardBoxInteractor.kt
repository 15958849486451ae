/*
 * Forwards reward box requests to one lazily created RewardBoxDataBehavior.RewardBox: listing
 * boxes, fetching a single box, and opening a box for a user. Every method hands the behavior's
 * result and the caller's callback to the inherited sendResponse, so all three share the same
 * behavior instance.
 */
package com.zenrovel.renrinex.business.data.interact.service.rewardbox

import android.content.Context
import com.zenrovel.renrinex.business.data.behavior.service.rewardbox.RewardBoxDataBehavior
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataContract
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataResult
import com.zenrovel.renrinex.domain.basement.block.IBlockConfig

internal object RewardBoxInteractor {

    class RewardBox(
        private val context: Context,
        private val blockConfig: IBlockConfig
    ) : InteractDataContract(context, blockConfig) {

        /**
         * Built once on first use from behaviorContext and shared by all three methods.
         */
        private val behavior by lazy {
            RewardBoxDataBehavior.RewardBox(behaviorContext)
        }

        fun retrieveBoxList(
            boxList: List<String>? = null,
            response: (InteractDataResult<*>) -> Unit
        ) {
            // A null boxList, which is the default, is passed through to the behavior as null.
            behavior.retrieveBoxList(boxList) { sendResponse(it, response) }
        }

        fun postOpen(
            userId: String,
            boxId: String,
            response: (InteractDataResult<*>) -> Unit
        ) {
            behavior.postOpen(userId, boxId) { sendResponse(it, response) }
        }

        fun retrieveBox(boxId: String, response: (InteractDataResult<*>) -> Unit) {
            behavior.retrieveBox(boxId) { sendResponse(it, response) }
        }
    }
}
