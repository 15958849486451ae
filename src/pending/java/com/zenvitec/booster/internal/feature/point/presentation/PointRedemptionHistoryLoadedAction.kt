/*
 * Handles a loaded redemption-history page by unpacking the app name, the histories and the brand
 * color theme from the list. It wraps each history in an item state with the app name, appends the
 * items to the view model's list and publishes a Loaded state.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory

internal class PointRedemptionHistoryLoadedAction(private val viewModel: PointRedemptionHistoryViewModel) : (List<Any?>) -> Unit {
    override fun invoke(doublet: List<Any?>) {
        val appName = doublet[0] as String
        val pointRedemptionHistories = doublet[1] as List<PointRedemptionHistory>
        val brandColorTheme = doublet[2] as BrandColorTheme

        val historyItems = pointRedemptionHistories.map { pointRedemptionHistory ->
            PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState(
                pointRedemptionHistory = pointRedemptionHistory,
                appName = appName,
            )
        }
        // Appends rather than replacing, so Loaded carries every page loaded so far.
        viewModel.items.addAll(historyItems)
        val loadedState = PointRedemptionHistoryViewModel.ViewState.Loaded(items = viewModel.items, brandColorTheme = brandColorTheme)
        viewModel.viewStateLiveData.postValue(loadedState)
        viewModel.currentPage = viewModel.currentPage + 1
    }
}
