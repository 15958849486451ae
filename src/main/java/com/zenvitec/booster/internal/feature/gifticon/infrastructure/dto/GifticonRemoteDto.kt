/*
 * Holds one gifticon as the API sends it, with Gson mapping the snake_case keys; only imageUrl is
 * declared nullable, and date and state stay raw strings for the mapper.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class GifticonRemoteDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("tag_text")
    val tagText: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("image_url")
    val imageUrl: String?,
)
