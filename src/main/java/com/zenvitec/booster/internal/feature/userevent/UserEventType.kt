/*
 * Each constant carries the bb_-prefixed name that UserEventTracker.track puts into the Event it
 * sends and passes to host listeners. The string, not the constant's name, is what those receivers
 * see, so changing a string changes the recorded data.
 */
package com.zenvitec.booster.internal.feature.userevent

/**
 * The user events that the SDK records; eventName is the name sent with the event.
 */
enum class UserEventType(val eventName: String) {
    /**
     * The constants are in alphabetical order, so inserting a new one shifts the ordinals of those
     * after it; only eventName leaves the SDK.
     */
    ATTENDANCE_BUTTON_CLICK("bb_attendance_button_click"),
    BANNER_ITEM_SHOW("bb_banner_item_show"),
    BENEFIT_BANNER_ITEM_CLICK("bb_benefit_banner_item_click"),
    BOTTOM_SHEET_SHOW("bb_bottom_sheet_show"),
    CAMPAIGN_ENTRY_CLICK("bb_campaign_entry_click"),
    CAMPAIGN_ENTRY_SHOW("bb_campaign_entry_show"),
    CAMPAIGN_PARTICIPATE_BUTTON_CLICK("bb_campaign_participate_button_click"),
    IN_APP_POP_UP_ITEM_CLICK("bb_in_app_pop_up_item_click"),
    IN_APP_POP_UP_ITEM_SHOW("bb_in_app_pop_up_item_show"),
    PAGE_VISIT("bb_page_visit"),
    REFERRAL_CODE_AUTHORIZED("bb_referral_code_authorized"),
    REFERRAL_CODE_CONFIRMED("bb_referral_code_confirmed"),
    REFERRAL_NAVIGATE_VIEW_SHOW("bb_referral_navigate_view_show"),
    REWARD_POP_UP_SHOW("bb_reward_pop_up_show"),
    REWARD_TAB_ITEM_CLICK("bb_reward_tab_item_click"),
    REWARD_TAB_SHOW("bb_reward_tab_show"),
    RIBBON_BANNER_CLICK("bb_ribbon_banner_click"),
    ROULETTE_SPIN_WHEEL_END("bb_roulette_spin_wheel_end"),
    ROULETTE_SPIN_WHEEL_START("bb_roulette_spin_wheel_start"),
    SCRATCH_LOTTERY_SCRATCH_BLOCKED("bb_scratch_lottery_scratch_blocked"),
    SCRATCH_LOTTERY_SCRATCH_END("bb_scratch_lottery_scratch_end"),
    TOOLTIP_SHOW("bb_tooltip_show"),
}
