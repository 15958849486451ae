package com.zenvitec.booster.internal.feature.reward.domain.model

/**
 * Reward counts for one user, one field per reward kind.
 */
public data class MyRewards(
    val points: Int,
    val tickets: Int,
    val gifticons: Int,
    val coupons: Int,
)

/**
 * A count as the short text of a reward button: up to 99 as it is, more as "99+".
 */
fun Int.toShortString(): String = if (this > 99) "99+" else toString()
