/*
 * Gson-mapped banner from the server, turned into the domain Banner by asEntity.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.dto

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner

internal data class BannerResponseDto(
    @SerializedName("campaign_id") val campaignId: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("destination") val destination: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("sub_text") val subText: String?,
    @SerializedName("title_first_text") val titleFirstText: String?,
    @SerializedName("title_second_text") val titleSecondText: String?,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("background_color") val backgroundColor: String,
) {
    /**
     * Missing texts become empty strings, which fits Banner's non-null text fields; campaignId,
     * deeplink and destination stay nullable, and imageUrl and backgroundColor pass through as
     * they are.
     */
    fun asEntity(): Banner = Banner(
        campaignId,
        deeplink,
        destination,
        title.orEmpty(),
        subText.orEmpty(),
        titleFirstText.orEmpty(),
        titleSecondText.orEmpty(),
        imageUrl,
        backgroundColor,
    )
}
