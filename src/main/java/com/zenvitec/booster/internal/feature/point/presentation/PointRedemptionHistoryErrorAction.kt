/*
 * Turns any failure from the redemption-history load into the Error view state, ignoring the
 * throwable's details.
 */
package com.zenvitec.booster.internal.feature.point.presentation

internal class PointRedemptionHistoryErrorAction(private val viewModel: PointRedemptionHistoryViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.viewStateLiveData.postValue(PointRedemptionHistoryViewModel.ViewState.Error)
    }
}
