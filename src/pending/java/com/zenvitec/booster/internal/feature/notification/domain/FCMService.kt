package com.zenvitec.booster.internal.feature.notification.domain

import Ia.b_2

/**
 * Both calls are keyed by user id and yield b_2.
 */
internal interface FCMService {
    fun sendToken(token: String, userId: String): b_2
    fun deleteToken(userId: String): b_2
}
