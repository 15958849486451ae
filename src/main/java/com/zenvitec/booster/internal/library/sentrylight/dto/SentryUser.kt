package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

/**
 * JSON-serializable objects to communicate with the Sentry server.
 */
data class SentryUser(
    @SerializedName("id")
    val id: String? = null
)
