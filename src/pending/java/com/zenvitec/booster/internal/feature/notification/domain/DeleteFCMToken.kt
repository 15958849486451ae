package com.zenvitec.booster.internal.feature.notification.domain

import Ia.b_2

internal class DeleteFCMToken(private val fcmService: FCMService) {
    /**
     * Passes the user id through unchanged to the service.
     */
    operator fun invoke(userId: String): b_2 {
        return fcmService.deleteToken(userId)
    }
}
