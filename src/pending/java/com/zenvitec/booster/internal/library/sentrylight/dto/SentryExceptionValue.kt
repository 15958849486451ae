package com.zenvitec.booster.internal.library.sentrylight.dto

import w9.b_2

/**
 * JSON-serializable objects to communicate with the Sentry server to log a crash.
 */
data class SentryExceptionValue(
    @b_2("type")
    val type: String,
    @b_2("value")
    val value: String? = null,
    @b_2("module")
    val module: String? = null,
    @b_2("stacktrace")
    val stacktrace: SentryStackTrace
)
