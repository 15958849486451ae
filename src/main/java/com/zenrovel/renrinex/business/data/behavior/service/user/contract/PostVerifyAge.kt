/*
 * Posts a birth date to the user/age endpoint, version 1.0.0, with the BLOCK_BEARER token type,
 * and reports the outcome to the caller as a BehaviorResult<Unit>. Each call creates and
 * immediately executes a new BehaviorExecutor set up from the shared BehaviorContext, so the class
 * keeps no state beyond that context.
 */
package com.zenrovel.renrinex.business.data.behavior.service.user.contract

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.basement.response.ResVoid
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class PostVerifyAge(
    private val behaviorContext: BehaviorContext
) {
    /**
     * birthDate is forwarded as given under the key birthDate, and no format check happens here.
     */
    operator fun invoke(birthDate: String, response: (BehaviorResult<Unit>) -> Unit) {
        return BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "user/age",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf(
                "birthDate" to birthDate
            ),
            cls = ResVoid::class.java,
            callback = object : BehaviorExecutor.IResponse<ResVoid> {
                // A failure is passed through unchanged, wrapped by BehaviorResult.postFailure.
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
