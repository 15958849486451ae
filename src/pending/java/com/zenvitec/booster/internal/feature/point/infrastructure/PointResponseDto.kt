package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import w9.b_2

/**
 * Maps the point response; the "point_unit" key fills unit, which the repository caches for unit
 * lookups.
 */
internal data class PointResponseDto(
    @b_2("amount")
    private val amount: Int,
    @b_2("point_unit")
    private val unit: String,
    @b_2("description")
    private val description: String,
    @b_2("icon_url")
    private val iconUrl: String,
) {
    fun toModel(): Point {
        return Point(
            amount = amount,
            unit = unit,
            description = description,
            iconUrl = iconUrl,
        )
    }
}
