/*
 * Wraps org.json lookups so that parsers get typed values with defaults and can iterate arrays of
 * objects. Each scalar reader first checks has and isNull, so a JSON null always gives the
 * default, whatever the opt call would do with it. The opt calls then coerce the value or fall
 * back to the default.
 */
package com.zenrovel.renrinex.domain.support.extension

import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONObject

/*
 * Readers for the ad service's JSON answers: a missing, null or mistyped field gives the default
 * instead of throwing.
 */

internal fun JSONObject.toStringValue(key: String, default: String = ""): String =
    if (has(key) && !isNull(key)) optString(key, default) else default

/**
 * optInt also reads numeric strings and truncates doubles, so 3.9 gives 3. Other types give the
 * default.
 */
internal fun JSONObject.toIntValue(key: String, default: Int = 0): Int =
    if (has(key) && !isNull(key)) optInt(key, default) else default

internal fun JSONObject.toLongValue(key: String, default: Long = 0L): Long =
    if (has(key) && !isNull(key)) optLong(key, default) else default

/**
 * Read as a double and then narrowed, so precision beyond Float is lost.
 */
internal fun JSONObject.toFloatValue(key: String, default: Float = 0f): Float =
    if (has(key) && !isNull(key)) optDouble(key, default.toDouble()).toFloat() else default

/**
 * optBoolean also accepts the strings true and false in any case.
 */
internal fun JSONObject.toBooleanValue(key: String, default: Boolean = false): Boolean =
    if (has(key) && !isNull(key)) optBoolean(key, default) else default

/**
 * Returns null, not an empty array, when the key is missing or is not an array. That is why
 * callers use ?. before until.
 */
internal fun JSONObject.toJSONArrayValue(key: String): JSONArray? = optJSONArray(key)

internal fun JSONObject.toJSONObjectValue(key: String): JSONObject? = optJSONObject(key)

/**
 * An ISO-8601 date; null when the field is missing or does not parse.
 */
internal fun JSONObject.toDateTimeValue(key: String): DateTime? =
    toStringValue(key).takeIf { it.isNotEmpty() }?.let { runCatching { DateTime.parse(it) }.getOrNull() }

/**
 * Runs the block for each object of the array; items that are not objects are skipped.
 */
internal inline fun JSONArray.until(block: (JSONObject) -> Unit) {
    // The range is fixed from length() when the loop starts.
    for (index in 0 until length()) {
        // optJSONObject gives null for an index that holds no object, and let then skips the
        // block.
        optJSONObject(index)?.let(block)
    }
}
