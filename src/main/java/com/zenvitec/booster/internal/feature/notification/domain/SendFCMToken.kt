package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable

internal class SendFCMToken(private val fcmService: FCMService) {
    /**
     * Passes token and user id through unchanged to the service.
     */
    operator fun invoke(token: String, userId: String): Completable {
        return fcmService.sendToken(token, userId)
    }
}
