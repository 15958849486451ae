package com.zenvitec.booster.internal.feature.gifticon.domain

import Ia.B_2

internal class PublishGifticon(
    private val gifticonService: GifticonService,
) {
    /**
     * The parameters are userId then gifticonId, but the service takes them in reverse order.
     */
    operator fun invoke(
        userId: String,
        gifticonId: String,
    ): B_2<List<Gifticon>> = gifticonService.publish(gifticonId, userId)
}
