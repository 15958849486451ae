/*
 * Routes each redemption-history view state to the matching fragment handler: the loading view,
 * the loaded items with their brand color theme, or the error view.
 */
package com.zenvitec.booster.internal.feature.point.presentation

internal class PointRedemptionHistoryViewStateObserver(private val fragment: PointRedemptionHistoryFragment) : (PointRedemptionHistoryViewModel.ViewState) -> Unit {
    override fun invoke(state: PointRedemptionHistoryViewModel.ViewState) {
        // A state of any other type falls through without a call.
        if (state is PointRedemptionHistoryViewModel.ViewState.Loading) {
            fragment.handleLoadingView()
        } else if (state is PointRedemptionHistoryViewModel.ViewState.Loaded) {
            fragment.handlePointRedemptionHistoryListView(state.items, state.brandColorTheme)
        } else if (state is PointRedemptionHistoryViewModel.ViewState.Error) {
            fragment.handleErrorView()
        }
    }
}
