/*
 * Calls the "mission/user" endpoint with GET for a single mission ID and reports the outcome
 * through a callback. It follows the same flow as PostAction: the BehaviorContext supplies
 * context, app ID and verifier, the reply is parsed into ResMission, and both outcomes reach the
 * caller wrapped in BehaviorResult.
 */
package com.zenrovel.renrinex.business.data.behavior.service.mission.contract

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.mission.response.ResMission
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

/**
 * Unlike PostAction this class is public, so it can be built outside the module, not only through
 * MissionDataBehavior.Mission.
 */
class RetrieveUser(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        missionId: String,
        response: (BehaviorResult<ResMission>) -> Unit
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "mission/user",
            version = "1.1.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf("missionID" to missionId),
            cls = ResMission::class.java,
            callback = object : BehaviorExecutor.IResponse<ResMission> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // Failure goes through postFailure, as in PostAction, so callers can handle
                    // errors from both calls the same way.
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResMission) {
                    response(BehaviorResult.postSuccess(success.result))
                }

            }
        ).execute()
    }
}
