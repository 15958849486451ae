/*
 * Acts as a function from a campaign view state to fragment calls: it clears whatever the previous
 * state showed, then shows the loading view, the loaded entry points or the error message
 * resource, one branch per state.
 */
package com.zenvitec.booster.internal.feature.list.presentation

internal class CampaignStateRenderer(private val fragment: ListEntryPointFragment) : (ListEntryPointViewModel.CampaignViewState) -> Unit {
    override fun invoke(viewState: ListEntryPointViewModel.CampaignViewState) {
        fragment.clearPreviousViewState()
        when (viewState) {
            is ListEntryPointViewModel.CampaignViewState.Loading -> {
                fragment.showLoadingView()
            }
            is ListEntryPointViewModel.CampaignViewState.Loaded -> {
                fragment.updateListEntryPointView(viewState.listEntryPoints)
            }
            is ListEntryPointViewModel.CampaignViewState.Error -> {
                fragment.showErrorMessage(viewState.messageResId)
            }
        }
    }
}
