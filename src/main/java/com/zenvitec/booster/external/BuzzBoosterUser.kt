/*
 * Holds a user's id, optional marketing opt-in and free-form properties. Builder can start from an
 * existing user and change fields before build checks that an id is present. toJSONString and
 * fromJSONString round-trip the user through a JSON object with keys userId, isOptInToMarketing
 * and properties. Property values are read back with getString, so a stored number 3 returns as
 * the string "3".
 */
package com.zenvitec.booster.external

import org.json.JSONException
import org.json.JSONObject

/**
 * A data class that represents a user data.
 *
 * @property userId User id matched with your serve's key
 * @property properties Properties of user
 */
data class BuzzBoosterUser(
    val userId: String,
    val isOptInToMarketing: Boolean? = null,
    val properties: Map<String, Any> = emptyMap(),
) {
    /**
     * A builder class to manage [BuzzBoosterUser]'s fields.
     */
    class Builder(user: BuzzBoosterUser? = null) {

        /**
         * Stays null until setUserId is called or a base user is given, and build rejects null.
         */
        private var userId: String? = null
        private var optInToMarketing: Boolean? = null
        /**
         * Replaced in init by a copy of the base user's properties, so adding to the builder never
         * changes that user's map.
         */
        private var propertiesMap = mutableMapOf<String, Any>()

        init {
            user?.let { base ->
                this.optInToMarketing = base.isOptInToMarketing

                this.userId = base.userId
                this.propertiesMap = base.properties.toMutableMap()
            }
        }

        /**
         * Add property
         *
         * @param key property key
         * @param value property value
         * @return builder
         */
        fun addProperty(key: String, value: Any) = apply {
            // A repeated key overwrites the earlier value.
            this.propertiesMap[key] = value
        }

        fun setUserId(userId: String) = apply {
            this.userId = userId
        }

        fun setOptInMarketing(isOptInToMarketing: Boolean) = apply {
            this.optInToMarketing = isOptInToMarketing
        }

        /**
         * Build [BuzzBoosterUser]
         *
         * @return [BuzzBoosterUser]
         */
        fun build() = BuzzBoosterUser(
            userId ?: throw RuntimeException("User Id must be set"),
            optInToMarketing,
            propertiesMap,
        )
    }

    /**
     * Produces the string that fromJSONString parses.
     */
    internal fun toJSONString(): String {
        val jsonObject = JSONObject()
        jsonObject.put("userId", userId)
        // A null flag goes through put(String, Object), which removes the key instead of storing a
        // value, so the output has no isOptInToMarketing entry.
        jsonObject.put("isOptInToMarketing", isOptInToMarketing)

        val propertiesJsonObject = JSONObject()
        properties.forEach { (key, value) ->
            propertiesJsonObject.put(key, value)
        }
        jsonObject.put("properties", propertiesJsonObject)
        return jsonObject.toString()
    }

    companion object {
        /**
         * userId and the properties object are required, so getString or getJSONObject throws if
         * either is missing.
         */
        internal fun fromJSONString(jsonString: String): BuzzBoosterUser {
            val jsonObject = JSONObject(jsonString)

            val userId = jsonObject.getString("userId")
            // An absent flag, as written by toJSONString for null, makes getBoolean throw. This
            // restores the value as null.
            val isOptInToMarketing = try {
                jsonObject.getBoolean("isOptInToMarketing")
            } catch (exception: JSONException) {
                null
            }

            val properties = mutableMapOf<String, Any>()
            val propertiesJsonObject = jsonObject.getJSONObject("properties")
            val keys = propertiesJsonObject.keys()
            // Every value is read as a string whatever its JSON type, so true comes back as
            // "true".
            keys.forEach { key ->
                val value = propertiesJsonObject.getString(key)
                properties[key] = value
            }

            return BuzzBoosterUser(
                userId = userId,
                isOptInToMarketing = isOptInToMarketing,
                properties = properties,
            )
        }
    }
}
