/*
 * Holds the ad settings for opening a reward box: whether an ad is used, the adPass flag and the
 * placement.
 */
package com.zenrovel.renrinex.domain.model.rewardhbox.entity

data class RewardBoxAdSetOpen(
    val adUse: Boolean = false,
    val adPass: Boolean = false,
    val adPlacementID: String = "",
)
