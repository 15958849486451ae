package com.zenvitec.booster.internal.feature.event.infrastructure

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.io.StringReader
import java.net.URL
import java.util.Date
import java.util.UUID

internal class EventValueMapper {
    /**
     * Returns true if the value is a String, Boolean, Number, Date, URL or UUID,
     * false for null and any other type.
     */
    private fun isSimpleValue(value: Any?): Boolean {
        return when (value) {
            null -> false
            is String -> true
            is Boolean -> true
            is Number -> true
            is Date -> true
            is URL -> true
            is UUID -> true
            else -> false
        }
    }

    /**
     * Recursively loop through values to verify structures and values with JSON values.
     */
    fun isSupportedValue(value: Any): Boolean {
        // Every element of arrays and objects must itself be a simple value or a supported nested
        // structure; a single unsupported child fails the whole value.
        if (value is JSONArray) {
            for (i in 0 until value.length()) {
                val childValue = value.get(i)
                if (!isSimpleValue(childValue)) {
                    if (!isSupportedValue(childValue)) {
                        return false
                    }
                }
            }
        }

        if (value is JSONObject) {
            val keys = value.keys()
            while (keys.hasNext()) {
                val childValue = value.get(keys.next())
                if (!isSimpleValue(childValue)) {
                    if (!isSupportedValue(childValue)) {
                        return false
                    }
                }
            }
        }
        // Any value that is not a JSONArray or JSONObject reaches here and counts as supported.
        return true
    }

    /**
     * Converts the values to strings. Simple values use their toString(), JSON objects and
     * arrays are re-serialized as JSON. Throws a RuntimeException for unsupported values.
     */
    fun eventValuesFrom(map: Map<String, Any?>): Map<String, String> {
        // Wrapping in JSONObject lets nested maps and collections follow the same rules as parsed
        // JSON.
        return eventValuesFrom(JSONObject(map))
    }

    /**
     * Converts the values to strings. Simple values use their toString(), JSON objects and
     * arrays are re-serialized as JSON. Throws a RuntimeException for unsupported values.
     */
    fun eventValuesFrom(jsonObject: JSONObject): Map<String, String> {
        val values = mutableMapOf<String, String>()

        // keys() returns an iterator, so this comparison never holds in practice; the loop below
        // handles empty objects by returning an empty map.
        if (jsonObject.keys() == JSONObject.NULL) return values
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.get(key)
            val stringValue = if (isSimpleValue(value)) {
                value.toString()
            } else if (isSupportedValue(value)) {
                // Nested JSON is parsed and re-serialized so the stored string is normalized JSON,
                // for example {"a": 1} becomes {"a":1}.
                value.toString().parseAsJsonWithConversion().toString()
            } else {
                // Unsupported values abort the whole conversion; no partial map is returned.
                throw RuntimeException("$value is not supported type")
            }
            values[key] = stringValue
        }

        return values
    }

    /**
     * Parses the string as a single JSON document.
     */
    private fun String.parseAsJsonWithConversion(): JsonElement {
        val stringReader = StringReader(this)
        return try {
            val jsonReader = JsonReader(stringReader)
            val parsed = JsonParser.parseReader(jsonReader)
            // Trailing content after the first document, as in "1 2", is rejected rather than
            // ignored.
            if (parsed !is JsonNull && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonSyntaxException("Did not consume the entire document.")
            }

            parsed
        } catch (e: MalformedJsonException) {
            throw JsonSyntaxException(e)
        } catch (e: IOException) {
            throw JsonIOException(e)
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }
    }
}
