/*
 * Publishes a gifticon for a user. It takes userId first but passes gifticonId first to
 * GifticonService.publish.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

import io.reactivex.Single

internal class PublishGifticon(
    private val gifticonService: GifticonService,
) {
    operator fun invoke(
        userId: String,
        gifticonId: String,
    ): Single<List<Gifticon>> = gifticonService.publish(gifticonId, userId)
}
