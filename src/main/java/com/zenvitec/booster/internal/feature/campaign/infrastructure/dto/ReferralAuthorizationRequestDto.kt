/*
 * Gson request body that sends a referral code as "code".
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class ReferralAuthorizationRequestDto(
    @SerializedName("code")
    val code: String,
)
