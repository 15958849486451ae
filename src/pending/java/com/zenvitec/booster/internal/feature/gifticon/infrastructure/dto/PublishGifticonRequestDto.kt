package com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto

import w9.b_2

/**
 * Body sent when publishing, carrying only the gifticon id.
 */
internal data class PublishGifticonRequestDto(
    @b_2("gifticon_id")
    val gifticonId: String,
)
