package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import w9.b_2

/**
 * Request body carrying the referral code to be verified, under "code".
 */
internal data class ReferralVerificationRequestDto(
    @b_2("code")
    val code: String,
)
