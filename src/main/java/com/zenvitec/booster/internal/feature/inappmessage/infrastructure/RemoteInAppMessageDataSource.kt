/*
 * Fetches a user's in-app messages from BuzzBoosterApi, sending the injected app key with each
 * request, and turns the response DTOs into domain models.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import io.reactivex.Single
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey

internal class RemoteInAppMessageDataSource(
    private val boosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String
) {
    /**
     * An API error flows through the Single untouched; an empty response list gives an empty model
     * list.
     */
    fun fetchInAppMessages(userId: String): Single<List<InAppMessage>> {
        return boosterApi.fetchInAppMessages(appKey, userId)
            .map { responseDtos -> responseDtos.map { it.toModel() } }
    }
}
