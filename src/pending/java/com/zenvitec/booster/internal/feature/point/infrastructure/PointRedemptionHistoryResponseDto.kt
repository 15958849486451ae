package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.date.toDateWithoutTimezone
import w9.b_2

/**
 * Wire names differ from field names: the "description" key fills body, and the date string
 * carries no zone, so it is parsed without timezone conversion.
 */
internal data class PointRedemptionHistoryResponseDto(
    @b_2("id")
    private val id: Int,
    @b_2("point_amount")
    private val pointAmount: Int,
    @b_2("date")
    private val date: String,
    @b_2("title")
    private val title: String,
    @b_2("description")
    private val body: String,
) {
    /**
     * Maps one history row to the domain model; only the date changes form, every other field
     * passes through unchanged.
     */
    fun toModel(): PointRedemptionHistory =
        PointRedemptionHistory(
            id = id,
            title = title,
            body = body,
            date = date.toDateWithoutTimezone(),
            pointAmount = pointAmount,
        )
}
