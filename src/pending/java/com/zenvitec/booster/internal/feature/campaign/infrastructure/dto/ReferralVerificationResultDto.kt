package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import w9.b_2

/**
 * Server verdict on verifying a referral code, with an optional message.
 */
internal data class ReferralVerificationResultDto(
    @b_2("result")
    val verified: Boolean,
    @b_2("message")
    val message: String?,
) {
    /**
     * Arguments are positional, so their order must match the model's constructor.
     */
    fun toModel(): ReferralVerificationResult {
        return ReferralVerificationResult(
            verified,
            message,
        )
    }
}
