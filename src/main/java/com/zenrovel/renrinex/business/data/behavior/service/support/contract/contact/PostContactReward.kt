/*
 * Sends a POST to "support/contact/reward" (version 1.1.0, bearer token type) with a parameter map
 * built from the required advertise and device ADID values plus any optional fields that are
 * non-null. The caller gets the outcome only through the response callback, as a failure or as a
 * success carrying Unit.
 */
package com.zenrovel.renrinex.business.data.behavior.service.support.contract.contact

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.basement.response.ResVoid
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

class PostContactReward(private val behaviorContext: BehaviorContext) {

    /**
     * Only advertiseId, deviceAdid and response are required. The rest default to null and are
     * left out of the request rather than sent as null, so callers use named arguments to skip
     * them.
     */
    operator fun invoke(
        contactId: String? = null,
        advertiseId: String,
        title: String? = null,
        contents: String? = null,
        state: Int? = null,
        resultMsgType: Int? = null,
        deviceId: String? = null,
        deviceAdid: String,
        phone: String? = null,
        userName: String? = null,
        response: Function1<BehaviorResult<*>, Unit>,
    ) {
        // The map keys are the wire names, spelled with capital ID and ADID. Renaming a Kotlin
        // parameter must not change these strings.
        val params = hashMapOf<String, Any?>(
            "advertiseID" to advertiseId,
            "deviceADID" to deviceAdid,
        ).apply {
            // Each optional value is put only when it is non-null. For example, state = 0 with
            // title left null gives a map of advertiseID, deviceADID and state, with no title key.
            contactId?.also { put("contactID", it) }
            title?.also { put("title", it) }
            contents?.also { put("contents", it) }
            state?.also { put("state", it) }
            resultMsgType?.also { put("resultMsgType", it) }
            deviceId?.also { put("deviceID", it) }
            phone?.also { put("phone", it) }
            userName?.also { put("userName", it) }
        }
        // The executor is built and run inside invoke, and nothing is returned. Callers must wait
        // for the callback.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "support/contact/reward",
            version = "1.1.0",
            method = BehaviorExecutor.Method.POST,
            params = params,
            cls = ResVoid::class.java,
            callback = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResVoid) {
                    // the response body carries no payload; success is reported as Unit
                    success.result
                    response.invoke(BehaviorResult.postSuccess(Unit))
                }
            },
        ).execute()
    }
}
