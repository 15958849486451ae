/*
 * Registers a device's participation in a reward CPC campaign with a POST request. invoke first
 * builds the body from the campaign ID and the device advertising ID. It adds the verifier's
 * metadata only when there is some, then builds and executes a BehaviorExecutor. On success the
 * caller's lambda gets the bannerRewardParticipate part of the response, and on failure it gets
 * the executor's Failure.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.rewardcpc

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.advertising.response.rewardcpc.ResRewardCPCParticipate
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class PostParticipate(
    private val behaviorContext: BehaviorContext,
) {
    fun invoke(
        deviceAdid: String,
        cpcId: String,
        response: (BehaviorResult<Any>) -> Unit,
    ) {
        // The map is a mutable HashMap with String values, so the optional metaData entry below
        // can be added before the executor reads it.
        val parameters = hashMapOf(
            "cpcID" to cpcId,
            "deviceADID" to deviceAdid
        )
        // When the verifier's metaData is empty, the key is left out entirely, and the request
        // carries only cpcID and deviceADID.
        if (behaviorContext.behaviorVerifier.metaData.isNotEmpty()) {
            parameters["metaData"] = behaviorContext.behaviorVerifier.metaData
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "advertising/rewardCPC",
            version = "1.2.0",
            method = BehaviorExecutor.Method.POST,
            params = parameters,
            cls = ResRewardCPCParticipate::class.java,
            callback = object : BehaviorExecutor.IResponse<ResRewardCPCParticipate> {
                override fun onSuccess(success: ResRewardCPCParticipate) {
                    // The payload reaches the caller typed as Any, so it must be cast back to the
                    // type of bannerRewardParticipate.
                    response.invoke(BehaviorResult.postSuccess(success.bannerRewardParticipate))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
