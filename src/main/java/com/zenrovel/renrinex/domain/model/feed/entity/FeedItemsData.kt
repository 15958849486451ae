/*
 * Holds one feed item. Its ad type and reward condition default to UNKNOWN and creative to null,
 * so callers must handle an item without a creative.
 */
package com.zenrovel.renrinex.domain.model.feed.entity

data class FeedItemsData(
    val id: String = "",
    val name: String = "",
    val impressionUrls: List<String> = emptyList(),
    val reward: Int = 0,
    val rewardConditionType: FeedRewardConditionType = FeedRewardConditionType.UNKNOWN,
    val checkParticipationUrl: String = "",
    val feedADType: FeedADType = FeedADType.UNKNOWN,
    val creative: FeedCreativeData? = null,
    val payload: String = "",
)
