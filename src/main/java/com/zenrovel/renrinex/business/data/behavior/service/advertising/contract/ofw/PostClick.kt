/*
 * Records a click on an offerwall ad by posting device and ad identifiers to the offerwall click
 * endpoint, and passes the ClickId from the response to a callback. The request body is a string
 * map built from four required ids. It also carries whichever optional device fields are non-null,
 * plus the verifier's metaData when that is not empty. The map is complete before the executor is
 * built and run.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.advertising.response.ofw.ResOfwClick
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class PostClick(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        blockServiceId: String,
        deviceAdid: String,
        advertiseId: String,
        impressionId: String,
        deviceId: String? = null,
        deviceModel: String? = null,
        deviceNetwork: String? = null,
        deviceOS: String? = null,
        deviceCarrier: String? = null,
        response: (BehaviorResult<ClickId?>) -> Unit
    ) {
        // The four required keys are always present. For example, with only deviceModel set, the
        // map holds five entries: the four ids plus deviceModel.
        val formData = hashMapOf(
            "deviceADID" to deviceAdid,
            "advertiseID" to advertiseId,
            "impressionID" to impressionId,
            "blockServiceID" to blockServiceId
        ).also {
            // Each optional field is written only when its argument is non-null, so a null
            // argument produces no key at all rather than an empty value.
            deviceId?.run { it["deviceID"] = deviceId }
            deviceModel?.run { it["deviceModel"] = deviceModel }
            deviceNetwork?.run { it["deviceNetwork"] = deviceNetwork }
            deviceOS?.run { it["deviceOS"] = deviceOS }
            deviceCarrier?.run { it["deviceCarrier"] = deviceCarrier }
            // The verifier's metaData is attached only when it is non-empty, so an empty value
            // never reaches the request.
            if (behaviorContext.behaviorVerifier.metaData.isNotEmpty()) it["metaData"] = behaviorContext.behaviorVerifier.metaData
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "advertising/offerwall/click",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            cls = ResOfwClick::class.java,
            params = formData,
            callback = object : BehaviorExecutor.IResponse<ResOfwClick> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure = failure))
                }

                // success.result is passed through as the ClickId, which the callback type allows
                // to be null.
                override fun onSuccess(success: ResOfwClick) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
