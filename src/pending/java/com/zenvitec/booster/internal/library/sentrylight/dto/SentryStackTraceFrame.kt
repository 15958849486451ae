package com.zenvitec.booster.internal.library.sentrylight.dto

import w9.b_2

/**
 * JSON-serializable frame in a Sentry stack trace; only module is required.
 */
data class SentryStackTraceFrame(
    @b_2("filename")
    val filename: String?,
    @b_2("module")
    val module: String,
    @b_2("function")
    val function: String? = null,
    @b_2("lineno")
    val lineno: Int? = null
)
