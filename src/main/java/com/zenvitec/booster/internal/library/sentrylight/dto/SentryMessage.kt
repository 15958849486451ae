package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

/**
 * JSON-serializable objects to communicate with the Sentry server to log a simple message.
 */
data class SentryMessage(
    @SerializedName("message")
    val message: String?
)
