package com.zenvitec.booster.internal.feature.gifticon.domain

import Ia.B_2

internal interface GifticonService {
    fun fetch(userId: String): B_2<List<Gifticon>>

    /**
     * Returns the full gifticon list after publishing, not only the affected item.
     */
    fun publish(
        gifticonId: String,
        userId: String,
    ): B_2<List<Gifticon>>
}
