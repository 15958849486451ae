package com.zenvitec.booster.internal.library.sentrylight.dto

import w9.b_2

/**
 * JSON-serializable object to communicate with the Sentry server.
 */
data class SentryStoreResponse(
    @b_2("id")
    val id: String
)
