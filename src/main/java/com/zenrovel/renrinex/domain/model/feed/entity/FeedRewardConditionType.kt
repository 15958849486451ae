/*
 * Parses a reward condition name to a constant, with UNKNOWN as the fallback.
 */
package com.zenrovel.renrinex.domain.model.feed.entity

/**
 * When a feed item pays its reward, by the condition name that the feed answers with.
 */
enum class FeedRewardConditionType(val value: String) {
    CLICK("click"),
    ACTION("action"),
    UNKNOWN(""),
    ;

    companion object {
        /**
         * Case is ignored, so Click gives CLICK. Any unlisted name gives UNKNOWN.
         */
        fun from(value: String): FeedRewardConditionType =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
