package com.zenvitec.booster.internal.feature.userevent

/**
 * Keys of the values that go with a user event.
 */
enum class UserEventValueKey(val key: String) {
    CAMPAIGN_ENTRY_POINT_NAME("campaign_entry_point_name"),
    INDEX("index"),
    LOCATION("location"),
    PAGE_NAME("page_name"),
    REWARD_TAB_ITEM_NAME("reward_tab_item_name"),
    TARGET("target"),
}
