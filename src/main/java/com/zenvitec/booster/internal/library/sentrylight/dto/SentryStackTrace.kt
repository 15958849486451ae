package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

/**
 * JSON-serializable objects to communicate with the Sentry server.
 */
data class SentryStackTrace(
    @SerializedName("frames")
    val frames: List<SentryStackTraceFrame>
)
