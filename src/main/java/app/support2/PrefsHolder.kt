/*
 * Every read and write throws a RuntimeException while prefs is null. Writes use apply, so the
 * value is in memory at once and reaches disk in the background.
 */
package app.support2

import android.content.SharedPreferences

/**
 * The app's shared preferences, set once by IAMApplication.onCreate and read everywhere else.
 */
object PrefsHolder {
    @JvmStatic
    var prefs: SharedPreferences? = null

    @JvmStatic
    fun getString(key: String, defValue: String?): String? =
        (prefs ?: throw RuntimeException("Prefs not initialized")).getString(key, defValue)

    @JvmStatic
    fun putString(key: String, value: String?) {
        (prefs ?: throw RuntimeException("Prefs not initialized")).edit().putString(key, value).apply()
    }
}
