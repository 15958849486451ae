/*
 * Wraps whether a reward content was completed; false by default.
 */
package com.zenrovel.renrinex.domain.model.rewardcontent.entity

data class RewardCompletedData(
    val result: Boolean = false,
)
