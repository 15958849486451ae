/*
 * Fetches one batch of reward-content entries. invoke builds parameters from the caller's ids,
 * last id, limit and type, runs a bearer-token GET through BehaviorExecutor, and hands either the
 * failure or the list parsed by ResRewardContentList to the response callback. Nothing is returned
 * directly, so callers must act inside the callback.
 */
package com.zenrovel.renrinex.business.data.behavior.service.rewardcontent.contract

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.rewardcontent.response.ResRewardContentList
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.renrinex.domain.model.rewardcontent.entity.RewardContentListData

internal class ReqRewardContent(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        userId: String,
        deviceAdId: String,
        lastId: String,
        limit: Int,
        rewardContentType: String,
        response: (BehaviorResult<List<RewardContentListData>?>) -> Unit
    ) {
        // lastId and limit are forwarded unchanged, with no range or emptiness check here, so a
        // zero or negative limit or an empty lastId reaches the request as given; limit stays an
        // Int inside the map.
        val params = hashMapOf(
            "appID" to this.behaviorContext.appId,
            "userID" to userId,
            "deviceADID" to deviceAdId,
            "lastID" to lastId,
            "limit" to limit,
            "rcType" to rewardContentType
        )

        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            endPoint = "advertising/rc/list",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = params,
            cls = ResRewardContentList::class.java,
            callback = object : BehaviorExecutor.IResponse<ResRewardContentList> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                // The list handed over is the response object's own mutable list, and it is empty
                // when no RCList array came back.
                override fun onSuccess(success: ResRewardContentList) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
