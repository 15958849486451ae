package com.zenvitec.booster.internal.feature.user.domain

/**
 * Keys of the values of the bb_set_user_profile event.
 */
enum class SetUserProfileEventValuesKey(val key: String) {
    OPT_IN_MARKETING("bb_opt_in_marketing"),
}
