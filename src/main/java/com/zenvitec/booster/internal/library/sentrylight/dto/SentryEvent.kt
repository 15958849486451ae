/*
 * Defines the JSON body of one Sentry event, with wire names set by SerializedName. The secondary
 * constructor fills it from a throwable and app state. The id, timestamp, platform and release
 * come from defaults.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

data class SentryEvent(
    @SerializedName("event_id") val eventId: String = UUID.randomUUID().toString().replace("-", ""),
    @SerializedName("platform") val platform: String = "java",
    @SerializedName("environment") val environment: String,
    @SerializedName("timestamp") val timestamp: String = sdf.format(Date(System.currentTimeMillis())),
    @SerializedName("message") val message: SentryMessage,
    @SerializedName("culprit") val culprit: String?,
    @SerializedName("user") val user: SentryUser,
    @SerializedName("level") val level: String = SentryEventLevel.FATAL.value,
    @SerializedName("tags") val tags: JsonObject,
    @SerializedName("exception") val exception: SentryException,
    @SerializedName("release") val release: String = "com.zenvitec.buzz-booster@6.1.5",
) {
    constructor(
        isAppDebug: Boolean,
        message: String?,
        userId: String?,
        level: SentryEventLevel,
        tags: JsonObject,
        throwable: Throwable,
    ) : this(
        environment = if (isAppDebug) "app-development" else "production",
        message = SentryMessage(message = message),
        culprit = message,
        user = SentryUser(userId),
        level = level.value,
        tags = tags,
        exception = SentryException.of(throwable),
    )

    companion object {
        // One formatter shared by every event.
        private val sdf =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }
    }
}
