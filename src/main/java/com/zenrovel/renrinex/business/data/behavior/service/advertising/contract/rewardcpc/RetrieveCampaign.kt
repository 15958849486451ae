/*
 * Looks up the reward CPC campaign for a device by its advertising ID, using a GET request with
 * the BLOCK_BEARER token type. Each call to invoke creates and executes a new BehaviorExecutor
 * from the shared BehaviorContext. On success the callback passes the bannerRewardCampaign field
 * of ResRewardCPCCampaign to the caller's lambda, and on failure it passes the executor's Failure.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.rewardcpc

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.advertising.response.rewardcpc.ResRewardCPCCampaign
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveCampaign(
    private val behaviorContext: BehaviorContext,
) {
    fun invoke(
        deviceAdid: String,
        response: (BehaviorResult<Any>) -> Unit,
    ) {
        // The params hold only deviceADID, with no appID entry as in the offerwall requests, so
        // the app ID reaches the executor only through its appId argument.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "advertising/rewardCPC",
            version = "1.2.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "deviceADID" to deviceAdid
            ),
            cls = ResRewardCPCCampaign::class.java,
            callback = object : BehaviorExecutor.IResponse<ResRewardCPCCampaign> {
                override fun onSuccess(success: ResRewardCPCCampaign) {
                    // The lambda takes BehaviorResult<Any>, so callers must cast the payload to
                    // the type of bannerRewardCampaign.
                    response.invoke(BehaviorResult.postSuccess(success.bannerRewardCampaign))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
