/*
 * The result of checking a referral code, with an optional message.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ReferralVerificationResult(
    val verified: Boolean,
    val message: String?,
)
