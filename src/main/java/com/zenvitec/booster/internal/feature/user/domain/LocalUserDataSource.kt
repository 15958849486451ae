/*
 * Stores the user as JSON text under a single preference key and parses it back with
 * BuzzBoosterUser.fromJSONString on each read.
 */
package com.zenvitec.booster.internal.feature.user.domain

import android.content.SharedPreferences
import com.zenvitec.booster.external.BuzzBoosterUser
import javax.inject.Inject

/**
 * Keeps the last user given to BuzzBooster.setUser, so a notification can restore it.
 */
class LocalUserDataSource @Inject constructor(private val sharedPreferences: SharedPreferences) {
    var user: BuzzBoosterUser?
        get() = sharedPreferences.getString(KEY_USER, null)?.let { BuzzBoosterUser.fromJSONString(it) }
        set(value) {
            // Setting null stores a null string, which SharedPreferences treats as removing the
            // key, so the next read returns null.
            sharedPreferences.edit().putString(KEY_USER, value?.toJSONString()).apply()
        }

    private companion object {
        const val KEY_USER = "com.zenvitec.booster.user"
    }
}
