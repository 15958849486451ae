package com.zenvitec.booster.internal.library.sentrylight.dto

import w9.b_2

/**
 * JSON-serializable objects to communicate with the Sentry server to log a simple message.
 */
data class SentryMessage(
    @b_2("message")
    val message: String?
)
