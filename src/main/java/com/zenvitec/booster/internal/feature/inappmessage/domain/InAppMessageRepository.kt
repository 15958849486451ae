/*
 * Source of a user's in-app messages, delivered as one RxJava Single.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import io.reactivex.Single

internal interface InAppMessageRepository {
    fun fetchInAppMessages(userId: String): Single<List<InAppMessage>>
}
