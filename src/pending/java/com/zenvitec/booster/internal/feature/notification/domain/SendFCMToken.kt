package com.zenvitec.booster.internal.feature.notification.domain

import Ia.b_2

internal class SendFCMToken(private val fcmService: FCMService) {
    /**
     * Passes token and user id through unchanged to the service.
     */
    operator fun invoke(token: String, userId: String): b_2 {
        return fcmService.sendToken(token, userId)
    }
}
