/*
 * Receives loaded details as a plain function value. Because copy() builds new objects, the held
 * pair and its campaign stay unchanged, so each call starts again from the original campaign.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig

/**
 * Sets the loaded [CampaignDetails] on the [Campaign] of the pair and posts the
 * resulting view state.
 */
internal class CampaignDetailsHandler(
    private val campaignPair: Pair<Campaign, BuzzBoosterConfig>,
    private val viewModel: CampaignViewModel
) : (CampaignDetails) -> Unit {

    /**
     * Only campaignConfigPair and loading are set; every other ViewState field, error and
     * wasEnteredPage included, takes its constructor default.
     */
    override fun invoke(details: CampaignDetails) {
        campaignPair.first.copy(details = details).also { campaign ->
            viewModel.viewState.postValue(
                CampaignViewModel.ViewState(
                    campaignConfigPair = campaignPair.copy(first = campaign),
                    loading = false
                )
            )
        }
    }
}
