/*
 * Maps a feed item's type name to a constant, with UNKNOWN as the fallback.
 */
package com.zenrovel.renrinex.domain.model.feed.entity

/**
 * The kind of a feed item, by the type name that the feed answers with.
 */
enum class FeedADType(val value: String) {
    CPC("cpc"),
    CPA("cpa"),
    CPS("cps"),
    UNKNOWN(""),
    ;

    companion object {
        /**
         * Case is ignored, so Cpa gives CPA. An empty string matches UNKNOWN's own value.
         */
        fun from(value: String): FeedADType = values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
