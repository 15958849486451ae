/*
 * Persists the authorization token in a private SharedPreferences file named after the app key,
 * and returns it formatted for an Authorization header.
 */
package com.zenvitec.booster.internal.library.network.authorization

import android.content.Context

import com.zenvitec.booster.internal.library.network.di.AppKey

class AuthorizationTokenManager(
    val context: Context,
    @AppKey
    val appKey: String
) {
    fun setAuthorization(token: String) {
        val sharedPreferences = context.getSharedPreferences(appKey, Context.MODE_PRIVATE)
        // apply() writes to disk asynchronously, but the in-memory preferences update at once, so
        // a getAuthorization call right afterward sees the new token.
        sharedPreferences.edit().putString(SHARED_PREFERENCES_AUTHORIZATION_TOKEN_KEY, token).apply()
    }

    fun getAuthorization(): String {
        val sharedPreferences = context.getSharedPreferences(appKey, Context.MODE_PRIVATE)
        val token = sharedPreferences.getString(SHARED_PREFERENCES_AUTHORIZATION_TOKEN_KEY, "") ?: ""

        // An absent or empty token yields an empty string rather than a bare Bearer prefix. A
        // token abc becomes Bearer abc.
        return if (token.isEmpty()) {
            ""
        } else {
            "Bearer $token"
        }
    }

    companion object {
        private const val SHARED_PREFERENCES_AUTHORIZATION_TOKEN_KEY =
            "com.zenvitec.booster.AUTHORIZATION_TOKEN"
    }
}
