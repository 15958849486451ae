package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable

/**
 * Both calls are keyed by user id and yield Completable.
 */
internal interface FCMService {
    fun sendToken(token: String, userId: String): Completable
    fun deleteToken(userId: String): Completable
}
