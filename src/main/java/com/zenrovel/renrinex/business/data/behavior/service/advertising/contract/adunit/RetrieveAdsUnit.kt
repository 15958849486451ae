/*
 * Fetches the ad unit for one placement and hands the caller a BehaviorResult. invoke builds a
 * BehaviorExecutor GET request to advertising/appADUnit with the basic block token, and the
 * executor parses the reply as ResAdsUnit. Each invoke issues a fresh request, and nothing is
 * cached here.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.adunit

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.advertising.response.adunit.ResAdsUnit
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveAdsUnit(private val behaviorContext: BehaviorContext) {

    operator fun invoke(placementId: String, response: (result: BehaviorResult<ResAdsUnit.Result>) -> Unit) {
        // The appID query value comes from the same context that supplies the executor's appId, so
        // the two always match.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "advertising/appADUnit",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "appID" to behaviorContext.appId,
                "placementID" to placementId,
            ),
            cls = ResAdsUnit::class.java,
            callback = object : BehaviorExecutor.IResponse<ResAdsUnit> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // Failures reach the caller as they are, wrapped by postFailure.
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResAdsUnit) {
                    // Only the inner result is forwarded; the rest of ResAdsUnit is dropped.
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
