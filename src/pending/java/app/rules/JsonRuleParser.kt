/*
 * Converts values taken from rule JSON, with behaviour fixed by a mode chosen at construction. The
 * three shared companion instances each take one argument: IDENTITY passes values through,
 * CONDITION turns event objects into maps, and CONSEQUENCE checks an object for id, type and
 * detail before building a RuleConsequence. Input that is not a JSONObject makes CONDITION throw
 * JSONException and CONSEQUENCE throw a bare Exception.
 */
package app.rules

import app.task.PushLogger
import auth.ObjectPoolAdapter
import consequence.RuleConsequence
import merge.DatabaseUtils
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.internal.Lambda

// mode 0 returns its input, mode 1 turns a JSON object into a map, any other mode builds a rule consequence.
class JsonRuleParser(
    arity: Int,
    @JvmField val mode: Int
) : Lambda<Any?>(arity), Function1<Any, Any?> {

    override fun invoke(obj: Any): Any? {
        when (mode) {
            0 -> {
                return obj
            }
            1 -> {
                val jsonObject = obj as? JSONObject
                // Any value that is not a JSONObject, such as an array or a string, is rejected,
                // and the offending value is included in the message.
                if (jsonObject == null) {
                    throw JSONException("Unsupported [rule.condition.historical.events] JSON format: $obj ")
                }
                return DatabaseUtils.toMap(jsonObject)
            }
            else -> {
                val jsonObject = obj as? JSONObject
                val adapter = if (jsonObject != null) {
                    // optString turns a missing id or type into an empty string, which the isEmpty
                    // checks below catch.
                    val id = jsonObject.optString("id")
                    val type = jsonObject.optString("type")

                    // A detail that is absent or not an object gives a null map, which is later
                    // rejected like a missing detail.
                    val detailJsonObject = jsonObject.optJSONObject("detail")
                    val detailMap = detailJsonObject?.let { DatabaseUtils.toMap(it) }

                    ObjectPoolAdapter(id, type, detailMap)
                } else {
                    null
                }

                // Checks run in the order id, type, detail, so only the first missing field is
                // logged.
                val checkedConsequence = if (adapter != null) {
                    val id = adapter.primary
                    if (id.isEmpty()) {
                        PushLogger.d("MobileCore", "JSONConsequence", "Unable to find required field \"id\" in rules consequence.")
                        null
                    } else {
                        val type = adapter.secondary
                        if (type.isEmpty()) {
                            PushLogger.d("MobileCore", "JSONConsequence", "Unable to find required field \"type\" in rules consequence.")
                            null
                        } else {
                            val detail = adapter.resource
                            // An empty detail map is rejected in the same way as a missing one.
                            if (detail == null || detail.isEmpty()) {
                                PushLogger.d("MobileCore", "JSONConsequence", "Unable to find required field \"detail\" in rules consequence.")
                                null
                            } else {
                                RuleConsequence(id, type, detail)
                            }
                        }
                    }
                } else {
                    null
                }

                // Both a failed check and non-object input end here in an Exception with no
                // message, so callers must catch it.
                return checkedConsequence ?: throw Exception()
            }
        }
    }

    companion object {
        @JvmField
        val IDENTITY = JsonRuleParser(1, 0)

        @JvmField
        val CONDITION = JsonRuleParser(1, 1)

        /**
         * Every mode other than 0 and 1 acts as the consequence mode; this instance uses 2.
         */
        @JvmField
        val CONSEQUENCE = JsonRuleParser(1, 2)
    }
}
