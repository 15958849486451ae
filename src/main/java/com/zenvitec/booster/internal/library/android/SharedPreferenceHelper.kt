/*
 * Reads a key by looking it up in the map of all entries and casting it, and writes a value
 * through a switch on its type.
 */
package com.zenvitec.booster.internal.library.android

import android.content.SharedPreferences

/**
 * Small typed access to the SDK's preferences.
 */
object SharedPreferenceHelper {
    /**
     * What a missing string reads as; callers check it with isEmpty.
     */
    @JvmStatic
    val defaultString: String = ""

    /**
     * Because of erasure the cast is unchecked, so a stored Int read as String comes back as the
     * Int and fails only where the caller uses it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(sharedPreferences: SharedPreferences, key: String): T? = sharedPreferences.all[key] as? T

    @JvmStatic
    fun set(sharedPreferences: SharedPreferences, key: String, value: Any?) {
        val editor = sharedPreferences.edit()
        // Types outside the five supported ones are stored as their toString text and read back as
        // String; null removes the key.
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
