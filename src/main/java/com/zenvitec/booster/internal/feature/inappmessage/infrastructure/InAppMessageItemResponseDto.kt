/*
 * Maps one in-app message entry from the API's JSON to the domain InAppMessage; Gson fills the
 * fields by the snake_case names in @SerializedName.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.google.gson.annotations.SerializedName

internal data class InAppMessageItemResponseDto(
    @SerializedName("campaign_id")
    val campaignId: String?,
    @SerializedName("deeplink")
    val deepLink: String?,
    @SerializedName("destination")
    val destination: String?,
    @SerializedName("image_url")
    val imageUrl: String
) {
    /**
     * A missing campaign_id, deeplink or destination becomes an empty string, and imageUrl is
     * passed through as is.
     */
    fun toModel() = InAppMessage(
        campaignId = campaignId.orEmpty(),
        deepLink = deepLink.orEmpty(),
        destination = destination.orEmpty(),
        imageUrl = imageUrl
    )
}
