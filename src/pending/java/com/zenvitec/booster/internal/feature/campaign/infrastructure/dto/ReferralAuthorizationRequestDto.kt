package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import w9.b_2

/**
 * Request body that sends a referral code under the "code" key.
 */
internal data class ReferralAuthorizationRequestDto(
    @b_2("code")
    val code: String,
)
