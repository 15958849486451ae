/*
 * Bundles a campaign's referral code with its copy-button texts, navigation flag and messages, the
 * Referral, and registration counts, and is typed as a CampaignComponent.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CampaignReferral(
    val code: String,
    val codeDescription: String,
    val copyButtonText: String,
    val copyButtonGuideText: String,
    val navigateEnable: Boolean,
    val referralMessage: String,
    val blockNavigationMessage: String,
    val referral: Referral,
    val effectiveRegistrations: Int,
    val maxRegistered: Int?,
) : CampaignComponent
