/*
 * Packs a campaign, its config and a page state into a three-element list returned as Any?. Two
 * shared instances are exposed through the companion object. Both branches of the variant switch
 * build the same list in the same order, so ELIGIBILITY and VISIBILITY give equal results for the
 * same arguments.
 */
package app.campaign.ui

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig

/**
 * Bundles a campaign, the config and the page state into a list.
 */
internal class CampaignPolicyFunction(
    private val variant: Int,
) : (Campaign, BuzzBoosterConfig, CampaignPageState) -> Any? {
    override fun invoke(
        campaign: Campaign,
        buzzBoosterConfig: BuzzBoosterConfig,
        campaignPageState: CampaignPageState,
    ): Any? {
        when (this.variant) {
            0 -> {
                return listOf(
                    campaign,
                    buzzBoosterConfig,
                    campaignPageState
                )
            }

            else -> {
                return listOf(
                    campaign,
                    buzzBoosterConfig,
                    campaignPageState
                )
            }
        }
    }

    companion object {
        @JvmField
        val ELIGIBILITY: CampaignPolicyFunction = CampaignPolicyFunction(0)

        @JvmField
        val VISIBILITY: CampaignPolicyFunction = CampaignPolicyFunction(1)
    }
}
