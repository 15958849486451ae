/*
 * On any failure to load the gifticon list, posts the Error view state without inspecting the
 * throwable.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

internal class GifticonListLoadFailureHandler(private val viewModel: GifticonViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.mutableViewState.postValue(GifticonViewModel.ViewState.Error)
    }
}
