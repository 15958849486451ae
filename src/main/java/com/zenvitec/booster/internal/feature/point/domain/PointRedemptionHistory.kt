/*
 * One redemption entry in a user's point history, as returned per page.
 */
package com.zenvitec.booster.internal.feature.point.domain

import java.util.Date

internal data class PointRedemptionHistory(
    val id: Int,
    val title: String,
    val description: String,
    val date: Date,
    val pointAmount: Int,
)
