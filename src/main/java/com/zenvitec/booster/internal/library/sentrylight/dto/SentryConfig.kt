/*
 * Holds the key, host and project id taken from a DSN.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

data class SentryConfig(val sentryKey: String, val host: String, val projectId: String)
