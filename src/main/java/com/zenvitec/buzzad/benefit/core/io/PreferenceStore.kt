/*
 * Backs DataStore with a private SharedPreferences file, mapping each supported class to the
 * matching typed getter and setter. get returns null for absent keys before any default can leak
 * out. Both methods throw IllegalArgumentException for any other type.
 */
package com.zenvitec.buzzad.benefit.core.io

import android.content.Context
import android.content.SharedPreferences

/**
 * [DataStore] kept in the shared preferences file of the given name. Strings, numbers and booleans
 * are stored as they are; a null value removes the key.
 */
class PreferenceStore(context: Context, name: String) : DataStore {
    private val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String, type: Class<T>): T? {
        // Without this check a missing Int would read as 0 and a missing Boolean as false.
        if (!preferences.contains(key)) return null
        return when (type) {
            String::class.java -> preferences.getString(key, null)
            // Both classes are listed because Long::class.java is the primitive long class, while
            // a caller may pass java.lang.Long; the same holds for the other number and boolean
            // lines.
            java.lang.Long::class.java, Long::class.java -> preferences.getLong(key, 0)
            java.lang.Integer::class.java, Int::class.java -> preferences.getInt(key, 0)
            java.lang.Boolean::class.java, Boolean::class.java -> preferences.getBoolean(key, false)
            java.lang.Float::class.java, Float::class.java -> preferences.getFloat(key, 0f)
            else -> throw IllegalArgumentException("Unsupported type: $type")
        } as T?
    }

    override fun set(key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            // Storing null is how AuthManager removes the saved profile.
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("Unsupported value: $value")
        }
        // apply writes to disk in the background, while the in-memory value can be read at once.
        editor.apply()
    }
}
