/*
 * Gson shape of a referral verification reply: the "result" flag and an optional message. toModel
 * passes both into ReferralVerificationResult by position.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.google.gson.annotations.SerializedName

internal data class ReferralVerificationResultDto(
    @SerializedName("result")
    val verified: Boolean,
    @SerializedName("message")
    val message: String?,
) {
    fun toModel(): ReferralVerificationResult {
        return ReferralVerificationResult(
            verified,
            message,
        )
    }
}
