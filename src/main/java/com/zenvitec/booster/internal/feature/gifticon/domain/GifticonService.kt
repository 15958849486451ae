/*
 * Contract for loading a user's gifticons and publishing one, where publish also emits a gifticon
 * list.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

import io.reactivex.Single

internal interface GifticonService {
    fun fetch(userId: String): Single<List<Gifticon>>

    fun publish(
        gifticonId: String,
        userId: String,
    ): Single<List<Gifticon>>
}
