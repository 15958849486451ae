/*
 * Maps one entry point from the API response onto the domain ListEntryPoint, field for field.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint

internal data class ListEntryPointDto(
    @SerializedName("label") val label: String,
    @SerializedName("name") val name: String,
    @SerializedName("icon_url") val iconUrl: String,
    @SerializedName("campaign_id") val campaignId: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("destination") val destination: String?,
) {
    /**
     * The nullable campaign id, deep link and destination pass through unchanged. The adapter
     * later turns nulls into empty strings.
     */
    fun toEntity(): ListEntryPoint = ListEntryPoint(label, name, iconUrl, campaignId, deeplink, destination)
}
