/*
 * Relays reward content requests to a lazily created RewardContentDataBehavior.RewardContent. One
 * method fetches a page of content for a user and device, and the other reports a completed
 * reward. Both pass the behavior's result, with the caller's callback, to the inherited
 * sendResponse.
 */
package com.zenrovel.renrinex.business.data.interact.service.rewardcontent

import android.content.Context
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.rewardcontent.RewardContentDataBehavior
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataContract
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataResult
import com.zenrovel.renrinex.domain.basement.block.IBlockConfig

internal object RewardContentInteractor {

    class RewardContent(
        private val context: Context, private val blockConfig: IBlockConfig
    ) : InteractDataContract(context, blockConfig) {

        /**
         * Created from behaviorContext on the first request and reused by both methods.
         */
        private val behavior by lazy {
            RewardContentDataBehavior.RewardContent(behaviorContext)
        }

        fun requestContentList(
            userId: String,
            deviceAdId: String,
            lastId: String,
            limit: Int,
            rewardContentType: String,
            response: (InteractDataResult<*>) -> Unit
        ) {
            // Arguments go to the behavior in this method's own order; lastId and limit are
            // required here, with no defaults.
            behavior.requestContentList(userId, deviceAdId, lastId, limit, rewardContentType) {
                sendResponse(
                    it, response
                )
            }
        }

        fun requestRewardCompleted(
            userId: String, rewardContentId: String, response: (InteractDataResult<*>) -> Unit
        ) {
            // The caller's response is handed only to sendResponse, never called directly here.
            behavior.requestRewardCompleted(userId, rewardContentId) { sendResponse(it, response) }
        }
    }
}
