/*
 * Maps one redemption-history entry of the server's JSON, read by Gson through the serialized
 * names, into the domain PointRedemptionHistory.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.date.toDateWithoutTimezone
import com.google.gson.annotations.SerializedName

internal data class PointRedemptionHistoryResponseDto(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("point_amount")
    private val pointAmount: Int,
    @SerializedName("date")
    private val date: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("description")
    private val body: String,
) {
    /**
     * The JSON description field is held as body and passed on as the model's description, and the
     * date string is converted by toDateWithoutTimezone each time a model is built.
     */
    fun toModel(): PointRedemptionHistory =
        PointRedemptionHistory(
            id = id,
            title = title,
            description = body,
            date = date.toDateWithoutTimezone(),
            pointAmount = pointAmount,
        )
}
