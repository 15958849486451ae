/*
 * Implements the domain InAppMessageRepository by handing every request straight to the remote
 * data source, with no caching or merging.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import io.reactivex.Single
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessageRepository

internal class InAppMessageRepositoryImpl(
    private val remoteInAppMessageDataSource: RemoteInAppMessageDataSource
) : InAppMessageRepository {
    /**
     * The Single comes back from the data source unchanged, so its errors and results reach the
     * caller as they are.
     */
    override fun fetchInAppMessages(userId: String): Single<List<InAppMessage>> {
        return remoteInAppMessageDataSource.fetchInAppMessages(userId)
    }
}
