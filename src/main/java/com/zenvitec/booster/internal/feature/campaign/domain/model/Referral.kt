package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * Where a referral code is checked and then registered.
 */
data class Referral(
    val verificationUrl: String,
    val authorizationUrl: String,
)
