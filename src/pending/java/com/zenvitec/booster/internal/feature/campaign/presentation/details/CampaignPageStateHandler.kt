/*
 * Unpacks the same three-element list as CampaignLoadedHandler (campaign, config, page state). It
 * posts a non-loading state with the pair and the entered flag, but leaves viewModel.campaignId
 * untouched.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig

internal class CampaignPageStateHandler(
    private val viewModel: CampaignViewModel
) : (List<Any?>) -> Unit {
    override fun invoke(p1: List<Any?>) {
        val campaign = p1[0] as Campaign
        val config = p1[1] as BuzzBoosterConfig
        val status = p1[2] as CampaignPageState
        viewModel.viewState.postValue(
            CampaignViewModel.ViewState(
                campaignConfigPair = Pair(campaign, config),
                loading = false,
                wasEnteredPage = status.isUserEntered
            )
        )
    }
}
