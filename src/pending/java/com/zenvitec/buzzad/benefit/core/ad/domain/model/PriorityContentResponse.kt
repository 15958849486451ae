package com.zenvitec.buzzad.benefit.core.ad.domain.model

import w9.b_2

/**
 * The response model of the priority content api.
 */
internal data class PriorityContentResponse(
        @b_2("cursor") val cursor: String,
        @b_2("description") val description: String,
        @b_2("image_url") val imageUrl: String,
        @b_2("deeplink") val deeplink: String,
        @b_2("content_type") val contentType: String
)
