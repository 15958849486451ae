/*
 * Holds one reward box image with its placement and order. locateType has no default and must
 * always be given.
 */
package com.zenrovel.renrinex.domain.model.rewardhbox.entity

data class RewardBoxImageData(
    val locateType: RewardBoxImageLocateType,
    val displayOrder: Int = 0,
    val imageUrl: String = "",
)
