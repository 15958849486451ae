/*
 * Holds one reward box in a list: its id, name, active flag, period, limit and remaining counts,
 * and lottery reward.
 */
package com.zenrovel.renrinex.domain.model.rewardhbox.entity

data class RewardBoxListData(
    val boxId: String = "",
    val boxName: String = "",
    val isActive: Boolean = false,
    val period: Int = 0,
    val limitCount: Int = 0,
    val remainCount: Int = 0,
    val lotteryReward: Int = 0,
)
