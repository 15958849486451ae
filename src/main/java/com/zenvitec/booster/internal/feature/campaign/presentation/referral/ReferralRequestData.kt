/*
 * Pairs a campaign with the referral code the user typed in, and finds that campaign's referral
 * among its page components.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.Referral
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralCampaignComponent

/**
 * A referral code typed in on the referral campaign; the campaign's page names the URLs that
 * verify and authorize it.
 */
data class ReferralRequestData(
    val campaign: Campaign,
    val referralCode: String,
) {
    /**
     * Takes the first referral component of the campaign. first() throws NoSuchElementException
     * when the campaign has none, so this only works for referral campaigns.
     */
    val referral: Referral
        get() = campaign.details.components.filterIsInstance<ReferralCampaignComponent>().first().campaignReferral.referral
}
