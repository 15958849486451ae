package com.zenvitec.lib.auth

import com.google.gson.annotations.SerializedName

/**
 * Who asks for an auth token: the app, its user and the user's session.
 */
data class Account(
    @SerializedName("app_id") val appId: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("session_key") val sessionKey: String,
)
