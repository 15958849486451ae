/*
 * Holds one page of feed items with the cursor that came with it; the cursor defaults to empty.
 */
package com.zenrovel.renrinex.domain.model.feed.entity

data class FeedData(
    val cursor: String = "",
    val items: List<FeedItemsData> = emptyList(),
)
