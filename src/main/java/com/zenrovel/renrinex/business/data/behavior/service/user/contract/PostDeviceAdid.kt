/*
 * Posts the caller's deviceAdid to the user/deviceADID endpoint, version 1.0.0, and turns the
 * executor's callback into a BehaviorResult<Unit> for the caller. Each invocation builds a new
 * BehaviorExecutor from the shared BehaviorContext with the BLOCK_BEARER token type, then starts
 * it at once with execute.
 */
package com.zenrovel.renrinex.business.data.behavior.service.user.contract

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.basement.response.ResVoid
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class PostDeviceAdid(
    private val behaviorContext: BehaviorContext
) {
    /**
     * The outcome reaches the caller only through response, and the string is sent as given under
     * the key deviceADID.
     */
    operator fun invoke(deviceAdid: String, response: (BehaviorResult<Unit>) -> Unit) {
        return BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "user/deviceADID",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf(
                "deviceADID" to deviceAdid
            ),
            cls = ResVoid::class.java,
            callback = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

                // A success carries no data to the caller: it is always reported as Unit, whatever
                // the ResVoid holds.
                override fun onSuccess(success: ResVoid) {
                    val unitResult = success.result
                    response(BehaviorResult.postSuccess(Unit))
                }
            }
        ).execute()
    }
}
