/*
 * Gson wire shape of an event, with snake_case keys, createdAt as an ISO 8601 string and
 * attributes as a pre-encoded string.
 */
package com.zenvitec.bi.internal.data.model.event

import com.google.gson.annotations.SerializedName

internal data class EventDto(
    @SerializedName("unit_id")
    val unitId: Long?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("attributes")
    val attributes: String?
)
