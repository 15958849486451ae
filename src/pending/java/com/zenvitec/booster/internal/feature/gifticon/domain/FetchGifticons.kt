package com.zenvitec.booster.internal.feature.gifticon.domain

import Ia.B_2

/**
 * Passes the call straight to the service. It adds no caching or sorting.
 */
internal class FetchGifticons(
    private val gifticonService: GifticonService,
) {
    operator fun invoke(userId: String): B_2<List<Gifticon>> = gifticonService.fetch(userId)
}
