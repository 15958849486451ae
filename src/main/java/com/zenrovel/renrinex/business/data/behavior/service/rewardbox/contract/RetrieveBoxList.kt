/*
 * Fetches the list of reward boxes for the app, optionally narrowed to given box ids, and returns
 * it through a callback. invoke always sends the app id and adds a boxID parameter only when ids
 * are supplied. It runs a GET request against rewardbox/list with ResRewardBoxList as the response
 * type. The callback wraps either the failure or the parsed mutable list in a BehaviorResult.
 */
package com.zenrovel.renrinex.business.data.behavior.service.rewardbox.contract

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor.Failure
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor.IResponse
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor.Method
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult.Companion.postFailure
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult.Companion.postSuccess
import com.zenrovel.renrinex.business.data.behavior.service.rewardbox.response.ResRewardBoxList
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.renrinex.domain.model.rewardhbox.entity.RewardBoxListData

internal class RetrieveBoxList(private val behaviorContext: BehaviorContext) {
    /**
     * boxId defaults to null, so callers can omit it to request the unfiltered list.
     */
    operator fun invoke(
        boxId: List<String>? = null,
        response: (BehaviorResult<MutableList<RewardBoxListData>>) -> Unit
    ) {
        val query = hashMapOf<String, String>(
            "appID" to behaviorContext.appId,
        )
        // A null or empty list leaves boxID out of the query entirely; otherwise the ids are
        // joined with commas, so listOf("a", "b") becomes the value a,b.
        if (!boxId.isNullOrEmpty()) {
            query["boxID"] = boxId.joinToString(",")
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "rewardbox/list",
            version = "1.0.0",
            method = Method.GET,
            params = query,
            cls = ResRewardBoxList::class.java,
            callback = object : IResponse<ResRewardBoxList> {
                override fun onFailure(failure: Failure) {
                    response(postFailure(failure))
                }

                override fun onSuccess(success: ResRewardBoxList) {
                    // The list passed on is the same mutable instance that ResRewardBoxList.mapper
                    // filled.
                    response(postSuccess(success.result))
                }
            }
        ).execute()
    }
}
