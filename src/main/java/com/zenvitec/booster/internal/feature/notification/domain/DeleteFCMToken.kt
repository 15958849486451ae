/*
 * Use case that deletes the given user's push token by delegating to FCMService.
 */
package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable

internal class DeleteFCMToken(private val fcmService: FCMService) {
    operator fun invoke(userId: String): Completable {
        return fcmService.deleteToken(userId)
    }
}
