/*
 * Tells the server that an offerwall ad was closed by posting its advertiseID to the offerwall
 * close endpoint, then reports the outcome through a callback. The advertise id is the only
 * parameter, so neither device fields nor verifier metaData are sent with this request.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.basement.response.ResVoid
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class PostClose(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        advertiseId: String,
        response: (BehaviorResult<Unit?>) -> Unit
    ) {
        // A new executor is created for each call and uses BLOCK_BEARER tokens. Failures are
        // forwarded unchanged as BehaviorResult.postFailure.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "advertising/offerwall/close",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf(
                "advertiseID" to advertiseId
            ),
            cls = ResVoid::class.java,
            callback = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure = failure))
                }

                // Unlike PostDirectReward, which always reports Unit, this forwards ResVoid.result
                // to the caller as the Unit? value.
                override fun onSuccess(success: ResVoid) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
