/*
 * Takes a positional list with the campaign at index 0, the config at 1 and the page state at 2; a
 * shorter list or a wrong type throws at the casts.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig

internal class CampaignLoadedHandler(
    private val viewModel: CampaignViewModel
) : (List<Any?>) -> Unit {
    override fun invoke(p1: List<Any?>) {
        val campaign = p1[0] as Campaign
        val config = p1[1] as BuzzBoosterConfig
        val status = p1[2] as CampaignPageState
        // Stores the campaign id on the view model before posting; CampaignPageStateHandler does
        // not take this step.
        viewModel.campaignId = campaign.id
        viewModel.viewState.postValue(
            CampaignViewModel.ViewState(
                campaignConfigPair = Pair(campaign, config),
                loading = false,
                wasEnteredPage = status.isUserEntered
            )
        )
    }
}
