package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import w9.b_2

data class InAppMessageItemResponseDto(
    @b_2("campaign_id")
    val campaignId: String?,
    @b_2("deeplink")
    val deepLink: String?,
    @b_2("destination")
    val destination: String?,
    @b_2("image_url")
    val imageUrl: String
) {
    /**
     * Null server fields become empty strings, so an InAppMessage never holds null; imageUrl is
     * non-null in the response and is passed through unchanged.
     */
    fun toModel() = InAppMessage(
        campaignId = campaignId.orEmpty(),
        deepLink = deepLink.orEmpty(),
        destination = destination.orEmpty(),
        imageUrl = imageUrl
    )
}
