/*
 * Holds the ad settings for the reward box popup. Not every default is zero: adTimming is 7, the
 * close button size rate is 1, its unusual position rate is 1.2 and the view position rate is 0.5.
 * A setting built without arguments therefore still carries these values.
 */
package com.zenrovel.renrinex.domain.model.rewardhbox.entity

data class RewardBoxAdSetPopup(
    val adUse: Boolean = false,
    val adPass: Boolean = false,
    val adTimming: Int = 7,
    val adCloseButtonDelayTime: Long = 0L,
    val adCloseButtonSizeRate: Float = 1f,
    val adCloseButtonPositionRate: Float = 0f,
    val adCloseButtonUnusualPositionRate: Float = 1.2f,
    val adViewCenterInScreen: Boolean = false,
    val adViewPositionRate: Float = 0.5f,
    val adUnusualNetwork: List<String> = emptyList(),
    val adPlacementID: String = "",
)
