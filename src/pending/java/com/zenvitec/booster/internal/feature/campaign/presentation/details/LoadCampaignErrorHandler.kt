/*
 * On a load failure, logs the throwable at debug level under the CampaignViewModel tag, then posts
 * a state with error set and loading cleared; other fields keep their defaults.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class LoadCampaignErrorHandler(
    private val viewModel: CampaignViewModel
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        BuzzLog.d("CampaignViewModel", "loadCampaign error", p1)
        viewModel.viewState.postValue(
            CampaignViewModel.ViewState(
                error = true,
                loading = false
            )
        )
    }
}
