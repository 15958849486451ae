/*
 * Builds CampaignViewModel instances for ViewModelProvider. It passes on the use cases, the action
 * service and the user id that the dependency graph supplies to this user-scoped factory. A
 * request for any other class throws IllegalArgumentException.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class CampaignViewModelFactory constructor(
    private val fetchCampaign: FetchCampaign,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val campaignActionService: CampaignActionService,
    @UserId private val userId: String,
    private val updateCampaignPageState: UpdateCampaignPageState,
    private val fetchCampaignPageState: FetchCampaignPageState
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts ViewModel or any other supertype of CampaignViewModel, so
        // a request for one of those also gets a CampaignViewModel.
        if (modelClass.isAssignableFrom(CampaignViewModel::class.java)) {
            // The unchecked cast holds because the check above proved that CampaignViewModel is
            // assignable to modelClass.
            return CampaignViewModel(
                fetchCampaign = fetchCampaign,
                fetchBuzzBoosterConfig = fetchBuzzBoosterConfig,
                campaignActionService = campaignActionService,
                userId = userId,
                updateCampaignPageState = updateCampaignPageState,
                fetchCampaignPageState = fetchCampaignPageState
            ) as T
        }
        // Thrown without a message for any class that is not a supertype of CampaignViewModel.
        throw IllegalArgumentException()
    }
}
