package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import w9.b_2

/**
 * Server verdict on a referral code; the message and reward message may be absent.
 */
internal data class ReferralAuthorizationResultDto(
    @b_2("result")
    val authorized: Boolean,
    @b_2("message")
    val errorMessage: String?,
    @b_2("reward_message")
    val rewardMessage: CampaignPageResponseDto.CampaignRewardMessageResponseDto?,
) {
    /**
     * A missing reward message stays null in the model rather than failing the mapping.
     */
    fun toModel(): ReferralAuthorizationResult {
        return ReferralAuthorizationResult(
            authorized = authorized,
            errorMessage = errorMessage,
            rewardMessage = rewardMessage?.toModel(),
        )
    }
}
