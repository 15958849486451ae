/*
 * Does more than log: after the debug log of the throwable it posts a ViewState with error true
 * and loading false, the same effect as LoadCampaignErrorHandler.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class LoadCampaignErrorLogger(
    private val viewModel: CampaignViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        BuzzLog.d("CampaignViewModel", "loadCampaign error", error)
        viewModel.viewState.postValue(
            CampaignViewModel.ViewState(
                error = true,
                loading = false
            )
        )
    }
}
