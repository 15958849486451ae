/*
 * Holds one reward CPC campaign's id, image, reward and limitSeconds, all empty or 0 by default.
 */
package com.zenrovel.renrinex.domain.model.banner.entity

data class RewardCPCCampaignData(
    val cpcID: String = "",
    val imageUrl: String = "",
    val reward: Int = 0,
    val limitSeconds: Long = 0L,
)
