/*
 * Reports an offerwall conversion by posting a click id together with device and ad identifiers to
 * the offerwall conversion endpoint. The body carries four required ids and up to two optional
 * device fields. The response is a ResVoid whose result is passed on to the callback, and failures
 * are passed on as postFailure.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.basement.response.ResVoid
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class PostConversion(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        blockServiceId: String,
        deviceAdid: String,
        advertiseId: String,
        clickId: String,
        deviceId: String? = null,
        deviceNetwork: String? = null,
        response: (BehaviorResult<Unit?>) -> Unit
    ) {
        // For example, with deviceId null and deviceNetwork set, the map ends with five keys:
        // deviceADID, advertiseID, clickID, blockServiceID and deviceNetwork.
        val formData = hashMapOf(
            "deviceADID" to deviceAdid,
            "advertiseID" to advertiseId,
            "clickID" to clickId,
            "blockServiceID" to blockServiceId
        ).also {
            // Inside run, the receiver this is the non-null value, so only supplied fields are
            // written. Unlike PostClick, verifier metaData is never added to this body.
            deviceId?.run { it["deviceID"] = this }
            deviceNetwork?.run { it["deviceNetwork"] = this }
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "advertising/offerwall/conversion",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = formData,
            cls = ResVoid::class.java,
            callback = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure = failure))
                }

                override fun onSuccess(success: ResVoid) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
