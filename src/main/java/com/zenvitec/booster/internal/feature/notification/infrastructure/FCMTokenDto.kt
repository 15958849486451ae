/*
 * Gson-serialized request body carrying the push token under key token.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure

import com.google.gson.annotations.SerializedName

internal data class FCMTokenDto(
    @SerializedName("token") val token: String,
)
