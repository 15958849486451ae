/*
 * A fixed set of screen tags, so the host chooses among these constants rather than passing free
 * text.
 */
package com.zenvitec.booster.external

/**
 * Names the SDK's screens for BuzzBooster.finishActivity.
 */
enum class BuzzBoosterActivityTag {
    HOME,
    REFERRAL,
    EXTERNAL_POINT_EXCHANGE,
    GIFTICON,
    GIFTICON_LIST,
    IN_APP_MESSAGE,
    POINT_REDEMPTION_HISTORY,
}
