/*
 * Holds a feed item's creative: its texts, click URL, width and height, icon and image, and an
 * isDeeplink flag.
 */
package com.zenrovel.renrinex.domain.model.feed.entity

data class FeedCreativeData(
    val title: String = "",
    val description: String = "",
    val clickUrl: String = "",
    val callToAction: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val iconUrl: String = "",
    val imageUrl: String = "",
    val isDeeplink: Boolean = false,
)
