/*
 * Sends a PUT to user/me, version 1.0.0, carrying only the fields the caller supplies. The params
 * map is built before the BehaviorExecutor is created. The executor then runs with the
 * BLOCK_BEARER token type, and its callback is mapped to a BehaviorResult<Unit>.
 */
package com.zenrovel.renrinex.business.data.behavior.service.user.contract

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.basement.response.ResVoid
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class PutMe(
    private val behaviorContext: BehaviorContext
) {
    /**
     * Both fields default to null, so callers name only the fields they change and pass response
     * by name or as a trailing lambda.
     */
    operator fun invoke(
        gender: Int? = null,
        birthDate: String? = null,
        response: (BehaviorResult<Unit>) -> Unit
    ) {
        // Null arguments are left out of the map rather than sent as null. For example, gender = 1
        // with birthDate = null gives {gender=1}. If both are null, the request still goes out
        // with an empty map.
        val params = hashMapOf<String, Any>()
        gender?.let { params["gender"] = it }
        birthDate?.let { params["birthDate"] = it }
        return BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "user/me",
            version = "1.0.0",
            method = BehaviorExecutor.Method.PUT,
            params = params,
            cls = ResVoid::class.java,
            callback = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResVoid) {
                    val unitResult = success.result
                    response(BehaviorResult.postSuccess(Unit))
                }
            }
        ).execute()
    }
}
