/*
 * A user's point balance with its display unit, description and icon URL.
 */
package com.zenvitec.booster.internal.feature.point.domain

internal data class Point(
    val amount: Int,
    val unit: String,
    val description: String,
    val iconUrl: String
) {
    companion object {
        const val DEFAULT_POINT_UNIT = ""
    }
}
