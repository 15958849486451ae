/*
 * Fetches a user's in-app messages by passing the call straight to the repository.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import io.reactivex.Single

internal class FetchInAppMessages(private val inAppMessageRepository: InAppMessageRepository) {
    fun invoke(userId: String): Single<List<InAppMessage>> {
        return inAppMessageRepository.fetchInAppMessages(userId)
    }
}
