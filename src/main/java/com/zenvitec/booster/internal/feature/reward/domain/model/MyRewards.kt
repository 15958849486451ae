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
