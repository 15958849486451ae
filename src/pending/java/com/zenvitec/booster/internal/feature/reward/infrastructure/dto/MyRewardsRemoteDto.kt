package com.zenvitec.booster.internal.feature.reward.infrastructure.dto

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import w9.b_2

/**
 * Field names follow the singular keys of the server response, which differ from the plural names
 * in MyRewards.
 */
internal data class MyRewardsRemoteDto(
    @b_2("point")
    val point: Int,
    @b_2("ticket")
    val ticket: Int,
    @b_2("gifticon")
    val gifticon: Int,
    @b_2("coupon")
    val coupon: Int,
) {
    /**
     * Maps each singular server field onto its plural model field, one to one.
     */
    fun toModel(): MyRewards {
        return MyRewards(
            points = point,
            tickets = ticket,
            gifticons = gifticon,
            coupons = coupon,
        )
    }
}
