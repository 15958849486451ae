/*
 * Fetches the current direct banner reward with a GET to the same endpoint path that
 * PostDirectReward posts to, and passes the parsed reward to a callback. A BehaviorContext
 * supplies the context, app id and verifier for each request. No request parameters are sent, so
 * the call depends only on the token and the app identity.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.banner

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.advertising.response.banner.ResBannerDirectReward
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveDirectReward(private val behaviorContext: BehaviorContext) {
    /**
     * The caller gets BehaviorResult.postSuccess wrapping ResBannerDirectReward.bannerReward,
     * which the BannerReward? callback type allows to be null. Otherwise it gets postFailure
     * wrapping the executor's Failure unchanged.
     */
    operator fun invoke(response: (BehaviorResult<BannerReward?>) -> Unit) {
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            endPoint = "advertising/banner/direct/reward",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            cls = ResBannerDirectReward::class.java,
            callback = object : BehaviorExecutor.IResponse<ResBannerDirectReward> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure = failure))
                }

                override fun onSuccess(success: ResBannerDirectReward) {
                    response.invoke(BehaviorResult.postSuccess(success.bannerReward))
                }
            }
        ).execute()
    }
}
