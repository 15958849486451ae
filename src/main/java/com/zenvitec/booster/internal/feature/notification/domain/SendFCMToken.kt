package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable
import com.zenvitec.booster.external.BuzzBooster

internal class SendFCMToken(private val fcmService: FCMService) {
    /**
     * Sends the token for the user logged in now. With no user nothing is sent: the handler sends
     * its latest token again at the next login.
     */
    operator fun invoke(token: String): Completable {
        val user = BuzzBooster.user ?: return Completable.complete()
        return fcmService.sendToken(token, user.userId)
    }
}
