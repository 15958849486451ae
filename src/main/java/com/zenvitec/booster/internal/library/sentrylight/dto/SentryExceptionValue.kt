package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

/**
 * JSON-serializable objects to communicate with the Sentry server to log a crash.
 */
data class SentryExceptionValue(
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("module")
    val module: String? = null,
    @SerializedName("stacktrace")
    val stacktrace: SentryStackTrace
)
