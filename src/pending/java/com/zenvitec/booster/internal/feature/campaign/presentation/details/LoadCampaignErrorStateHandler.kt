/*
 * Posts an error state with loading cleared; it ignores the throwable and writes no log.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

internal class LoadCampaignErrorStateHandler(
    private val viewModel: CampaignViewModel
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.viewState.postValue(
            CampaignViewModel.ViewState(
                error = true,
                loading = false
            )
        )
    }
}
