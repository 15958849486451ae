/*
 * Sends a mission action to the server and hands the outcome back through a callback. invoke
 * builds a BehaviorExecutor with a bearer token, the "mission/action" endpoint at version 1.1.0
 * and POST, passes the mission ID and action value as params, and has the executor parse the reply
 * as ResMission. Both failures and successes are wrapped in BehaviorResult before the caller's
 * lambda sees them.
 */
package com.zenrovel.renrinex.business.data.behavior.service.mission.contract

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.mission.response.ResMission
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class PostAction(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        missionId: String, actionValue: Int,
        response: (BehaviorResult<ResMission>) -> Unit
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "mission/action",
            version = "1.1.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf(
                "missionID" to missionId,
                "actionValue" to actionValue
            ),
            cls = ResMission::class.java,
            callback = object : BehaviorExecutor.IResponse<ResMission> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResMission) {
                    // Only the parsed result is passed on, not the ResMission wrapper itself.
                    response(BehaviorResult.postSuccess(success.result))
                }

            }
        ).execute()
    }
}
