/*
 * Converts the point response read by Gson into the domain Point, copying each field one to one.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.google.gson.annotations.SerializedName

internal data class PointResponseDto(
    @SerializedName("amount")
    private val amount: Int,
    @SerializedName("point_unit")
    private val unit: String,
    @SerializedName("description")
    private val description: String,
    @SerializedName("icon_url")
    private val iconUrl: String,
) {
    /**
     * The value under the JSON key point_unit becomes the model's unit.
     */
    fun toModel(): Point {
        return Point(
            amount = amount,
            unit = unit,
            description = description,
            iconUrl = iconUrl,
        )
    }
}
