/*
 * Sends appUserID, deviceADID, gender and birthDate in a PUT to user/login/renriNex, version
 * 1.0.0, and hands the resulting UserLogin to the caller as a BehaviorResult. Unlike the other
 * user calls, it uses the BLOCK_BASIC token type. The executor parses the body into ResLogin, and
 * the result of that parse is forwarded on success.
 */
package com.zenrovel.renrinex.business.data.behavior.service.user.contract.login

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.user.response.login.ResLogin
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.renrinex.domain.model.user.entity.UserLogin

internal class PutLogin(
    private val behaviorContext: BehaviorContext
) {
    /**
     * deviceAdid defaults to an empty string, so the deviceADID key is always present in the
     * request, even when it is empty.
     */
    operator fun invoke(
        appUserId: String,
        deviceAdid: String = "",
        gender: String,
        birthDate: String,
        response: (BehaviorResult<UserLogin>) -> Unit
    ) {
        // The app id is sent twice: once as the executor's appId and again as the appID body
        // parameter, both taken from behaviorContext.
        return BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "user/login/renriNex",
            version = "1.0.0",
            method = BehaviorExecutor.Method.PUT,
            params = hashMapOf(
                "appID" to behaviorContext.appId,
                "appUserID" to appUserId,
                "deviceADID" to deviceAdid,
                "gender" to gender,
                "birthDate" to birthDate

            ),
            cls = ResLogin::class.java,
            callback = object : BehaviorExecutor.IResponse<ResLogin> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

                // success.result is the UserLogin that ResLogin holds, passed through unchanged.
                override fun onSuccess(success: ResLogin) {
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
