package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The response model of the priority content api.
 */
internal data class PriorityContentResponse(
        @SerializedName("cursor") val cursor: String,
        @SerializedName("description") val description: String,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("deeplink") val deeplink: String,
        @SerializedName("content_type") val contentType: String
)
