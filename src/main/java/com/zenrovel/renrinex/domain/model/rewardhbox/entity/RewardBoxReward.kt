/*
 * Holds the reward shown for a box; the amount is text, not a number.
 */
package com.zenrovel.renrinex.domain.model.rewardhbox.entity

data class RewardBoxReward(
    val rewardAmount: String = "",
    val rewardTitle: String = "",
    val rewardMessage: String = "",
)
