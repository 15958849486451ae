/*
 * Parses one mission's progress into four read-only properties that mapper overwrites together. A
 * missing field gives 0 or false, so a goalValue of 0 may mean the answer lacked it.
 */
package com.zenrovel.renrinex.business.data.behavior.service.mission.response

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.support.extension.toBooleanValue
import com.zenrovel.renrinex.domain.support.extension.toIntValue
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import org.json.JSONObject

/**
 * A user's state in one mission; the callers hand on the response itself as the result.
 */
class ResMission : BehaviorFactory() {
    var missionId: String = ""
        private set
    var actionValue: Int = 0
        private set
    var goalValue: Int = 0
        private set
    var isCompleted: Boolean = false
        private set

    /**
     * Returns this same instance, so a caller holding result also sees any later mapper call.
     */
    val result: ResMission
        get() = this

    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        missionId = json.toStringValue("missionID")
        actionValue = json.toIntValue("actionValue")
        goalValue = json.toIntValue("goalValue")
        isCompleted = json.toBooleanValue("isCompleted")
    }
}
