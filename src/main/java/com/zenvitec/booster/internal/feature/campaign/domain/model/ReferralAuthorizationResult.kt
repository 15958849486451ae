/*
 * The result of registering a referral code, with its error or reward message.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ReferralAuthorizationResult(
    val authorized: Boolean,
    val errorMessage: String?,
    val rewardMessage: CampaignRewardMessage?,
)
