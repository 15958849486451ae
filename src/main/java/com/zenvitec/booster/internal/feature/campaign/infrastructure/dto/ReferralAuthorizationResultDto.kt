/*
 * Gson shape of a referral authorization reply. It holds the "result" flag, an optional error
 * message and an optional reward message, and toModel turns it into the domain
 * ReferralAuthorizationResult.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.google.gson.annotations.SerializedName

internal data class ReferralAuthorizationResultDto(
    @SerializedName("result")
    val authorized: Boolean,
    @SerializedName("message")
    val errorMessage: String?,
    @SerializedName("reward_message")
    val rewardMessage: CampaignPageResponseDto.CampaignRewardMessageResponseDto?,
) {
    /**
     * The reward message is converted only when present; a missing one stays null in the result.
     */
    fun toModel(): ReferralAuthorizationResult {
        return ReferralAuthorizationResult(
            authorized = authorized,
            errorMessage = errorMessage,
            rewardMessage = rewardMessage?.toModel(),
        )
    }
}
