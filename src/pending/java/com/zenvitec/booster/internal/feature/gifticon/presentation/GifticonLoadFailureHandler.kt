/*
 * Posts the Error view state for any gifticon load failure, without inspecting the throwable.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

internal class GifticonLoadFailureHandler(private val viewModel: GifticonViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.mutableViewState.postValue(GifticonViewModel.ViewState.Error)
    }
}
