/*
 * Draws a view model state onto the list fragment: it clears the previous state, then shows a
 * loading view, the gifticon list in its brand colors, or a short retry toast.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.widget.Toast
import com.zenvitec.booster.R

internal class GifticonViewStateRenderer(private val fragment: GifticonListFragment) : (GifticonViewModel.ViewState) -> Unit {
    override fun invoke(viewState: GifticonViewModel.ViewState) {
        with(fragment) {
            // Clearing first stops views from an earlier state, such as the loading view, from
            // staying on screen.
            clearPreviousViewState()

            when (viewState) {
                is GifticonViewModel.ViewState.Loading -> showLoadingView()
                is GifticonViewModel.ViewState.Loaded -> updateGifticonList(viewState.gifticons, viewState.brandColorTheme)
                is GifticonViewModel.ViewState.Error -> {
                    Toast.makeText(
                        requireActivity(),
                        R.string.bst_retry_suggestion_message,
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }
}
