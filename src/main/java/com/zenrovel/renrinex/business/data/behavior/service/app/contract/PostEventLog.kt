/*
 * Sends an event log as a POST to the "log/event" endpoint without waiting on or reporting the
 * outcome. invoke packs the app ID, the event key and the optional parameter map, which
 * makeEventLogParams first flattens into a JSON string, then hands them to a BehaviorExecutor
 * whose callbacks discard both success and failure.
 */
package com.zenrovel.renrinex.business.data.behavior.service.app.contract

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.response.ResVoid
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType
import org.json.JSONObject

internal class PostEventLog(private val behaviorContext: BehaviorContext) {
    /**
     * Turns the map into JSON text: a null or empty map yields "{}", while a map of "screen" to
     * "home" yields {"screen":"home"}.
     */
    private fun makeEventLogParams(eventParam: HashMap<String, Any>? = null): String {
        var eventLogParam: String = "{}"
        if (eventParam != null) {
            try {
                val objParam = JSONObject()
                eventParam.forEach { (key, value) ->
                    objParam.put(key, value)
                }
                // Assigned only after every entry has been put, so if put throws partway through,
                // the partial object is dropped and "{}" is returned.
                eventLogParam = objParam.toString()
            } catch (_: Exception) {
            }
        }
        return eventLogParam
    }

    /**
     * eventParam travels as a string value inside params, not as a nested JSON object.
     */
    operator fun invoke(eventKey: String, eventParam: HashMap<String, Any>? = null) {
        // Builds and runs a new executor on every call; nothing is returned, so the caller cannot
        // tell whether the log reached the server.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "log/event",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf(
                "appID" to behaviorContext.appId,
                "eventKey" to eventKey,
                "eventParam" to makeEventLogParams(eventParam)
            ),
            cls = ResVoid::class.java,
            callback = object : BehaviorExecutor.IResponse<ResVoid> {
                // Event logging ignores the result.
                override fun onSuccess(success: ResVoid) {
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                }
            }
        ).withTag("postEventLog").withIgnoreError(true).execute()
    }
}
