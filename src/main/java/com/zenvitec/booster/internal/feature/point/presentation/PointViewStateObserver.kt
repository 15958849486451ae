/*
 * Forwards every point view state unchanged to the fragment's handleViewState.
 */
package com.zenvitec.booster.internal.feature.point.presentation

internal class PointViewStateObserver(private val fragment: PointFragment) : (PointViewModel.ViewState) -> Unit {
    override fun invoke(viewState: PointViewModel.ViewState) {
        fragment.handleViewState(viewState)
    }
}
