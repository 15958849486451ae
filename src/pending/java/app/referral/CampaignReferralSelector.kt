/*
 * Returns the referral carried by a referral campaign, reading it through the campaign's details
 * type and component.
 */
package app.referral

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Referral

object CampaignReferralSelector : (Campaign) -> Referral? {

    override fun invoke(campaign: Campaign): Referral? {
        // Casting throws ClassCastException when the campaign type is not CampaignType.Referral.
        return (campaign.details.type as CampaignType.Referral)
            .component
            .campaignReferral
            .referral
    }
}
