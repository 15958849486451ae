/*
 * Returns a stored UUID, creating one on the first call.
 */
package com.zenvitec.lib.header

import android.content.Context
import java.util.UUID

/**
 * The device's SDK UUID: made once and kept in the app's preferences.
 */
object UuidUtil {
    private const val PREFS = "com.zenvitec.lib.header"
    private const val KEY_UUID = "buzz_uuid"

    @JvmStatic
    @Synchronized
    fun getUuid(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // Synchronized so racing first calls cannot store two; apply updates memory at once, so
        // later reads match.
        return prefs.getString(KEY_UUID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_UUID, it).apply()
        }
    }
}
