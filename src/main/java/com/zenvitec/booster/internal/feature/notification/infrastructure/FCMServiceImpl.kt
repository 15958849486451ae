/*
 * Sends and deletes a user's push token through BuzzBoosterApi, passing the injected app key on
 * both calls; sending wraps the token in a DTO.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure

import io.reactivex.Completable
import com.zenvitec.booster.internal.feature.notification.domain.FCMService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey

internal class FCMServiceImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String
) : FCMService {
    override fun sendToken(token: String, userId: String): Completable {
        val tokenDto = FCMTokenDto(token)
        return buzzBoosterApi.sendToken(tokenDto, userId, appKey)
    }

    override fun deleteToken(userId: String): Completable {
        // retry(3) resubscribes after each failure, so deletion is tried up to four times, while
        // sending is tried only once.
        return buzzBoosterApi.deleteToken(userId, appKey).retry(MAX_RETRY_COUNT)
    }

    private companion object {
        private const val MAX_RETRY_COUNT = 3L
    }
}
