package com.zenvitec.booster.internal.feature.inappmessage.domain

import reactive.Single

/**
 * Supplies the in-app messages for one user.
 */
internal interface InAppMessageRepository {
    fun fetchInAppMessages(userId: String): Single<List<InAppMessage>>
}
