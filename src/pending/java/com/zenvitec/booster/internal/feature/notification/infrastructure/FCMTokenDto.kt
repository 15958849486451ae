package com.zenvitec.booster.internal.feature.notification.infrastructure

import w9.b_2

internal data class FCMTokenDto(
    @b_2("token") val token: String,
)
