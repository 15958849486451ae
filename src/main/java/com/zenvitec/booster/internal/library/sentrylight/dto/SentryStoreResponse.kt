package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

/**
 * JSON-serializable object to communicate with the Sentry server.
 */
data class SentryStoreResponse(
    @SerializedName("id")
    val id: String
)
