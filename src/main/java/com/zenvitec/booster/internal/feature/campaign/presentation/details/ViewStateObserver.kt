/*
 * Passes every ViewState to the activity in a fixed order: the loading indicator first, then the
 * error view, then the selected campaign with its config pair and entered flag.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

internal class ViewStateObserver(private val activity: CampaignActivity) : (CampaignViewModel.ViewState) -> Unit {
    override fun invoke(viewState: CampaignViewModel.ViewState) {
        viewState.run {
            activity.handleLoadingView(loading)
            activity.showErrorView(error)
            activity.handleSelectedCampaignView(
                campaignConfigPair,
                wasEnteredPage
            )
        }
    }
}
