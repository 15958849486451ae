/*
 * Holds the answer to joining a feed item: a description and a landing URL, both empty by default.
 */
package com.zenrovel.renrinex.domain.model.feed.entity

data class FeedParticipateData(
    val description: String = "",
    val landingUrl: String = "",
)
