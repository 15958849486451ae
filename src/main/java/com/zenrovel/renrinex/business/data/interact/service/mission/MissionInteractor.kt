/*
 * Forwards mission actions and mission lookups to a lazily built MissionDataBehavior.Mission. Each
 * behavior result goes back to the caller's callback through sendResponse.
 */
package com.zenrovel.renrinex.business.data.interact.service.mission

import android.content.Context
import com.zenrovel.renrinex.business.data.behavior.service.mission.MissionDataBehavior
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataContract
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataResult
import com.zenrovel.renrinex.domain.basement.block.IBlockConfig

object MissionInteractor {

    class Mission(private val blockContext: Context, private val blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {
        private val behavior by lazy {
            MissionDataBehavior.Mission(behaviorContext)
        }

        /**
         * Calls postAction without .invoke, and missionId and actionValue are passed through
         * unchanged.
         */
        fun postAction(missionId: String, actionValue: Int, response: (InteractDataResult<*>) -> Unit) = behavior.postAction(
            missionId,
            actionValue
        ) { sendResponse(it, response) }


        /**
         * Looks up a mission by passing missionId to the behavior's retrieveUser.
         */
        fun retrieveMission(missionId: String, response: (InteractDataResult<*>) -> Unit) = behavior.retrieveUser.invoke(
            missionId
        ) { sendResponse(it, response) }
    }

}
