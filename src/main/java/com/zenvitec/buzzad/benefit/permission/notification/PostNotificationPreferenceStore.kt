/*
 * Keeps one boolean in SharedPreferences recording whether the post-notification request was made.
 */
package com.zenvitec.buzzad.benefit.permission.notification

import android.content.SharedPreferences

internal class PostNotificationPreferenceStore(private val sharedPreferences: SharedPreferences) {

    fun getIsRequested(): Boolean {
        // Defaults to false when nothing has been stored yet.
        return sharedPreferences.getBoolean(KEY_IS_REQUESTED, false)
    }

    fun setIsRequested() {
        // Only ever writes true, so the flag cannot be cleared through this class.
        sharedPreferences.edit().putBoolean(KEY_IS_REQUESTED, true).apply()
    }

    companion object {
        private const val KEY_IS_REQUESTED = "post_notification_requested"
    }
}
