package com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.banner

/**
 * The reward that a direct banner pays now, and how many more times it pays today.
 */
data class BannerReward(val reward: Int, val remainCount: Int)
