package com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto

import w9.b_2

/**
 * Only imageUrl may be null; every other field must be present in the response.
 */
internal data class GifticonRemoteDto(
    @b_2("id")
    val id: String,
    @b_2("tag_text")
    val tagText: String,
    @b_2("title")
    val title: String,
    @b_2("date")
    val date: String,
    @b_2("state")
    val state: String,
    @b_2("image_url")
    val imageUrl: String?,
)
