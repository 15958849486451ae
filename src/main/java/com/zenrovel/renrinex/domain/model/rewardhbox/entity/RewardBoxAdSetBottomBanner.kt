/*
 * Holds whether the reward box bottom banner uses an ad and its placement; the ad is off by
 * default.
 */
package com.zenrovel.renrinex.domain.model.rewardhbox.entity

data class RewardBoxAdSetBottomBanner(
    val adUse: Boolean = false,
    val adPlacementID: String = "",
)
