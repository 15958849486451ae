/*
 * Turns a successful gifticon list load into the Loaded view state and posts it to the view model.
 * The pair's first element becomes the gifticons and its second becomes the brand color theme.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon

internal class GifticonListLoadedHandler(private val viewModel: GifticonViewModel) : (Pair<List<Gifticon>, BrandColorTheme>) -> Unit {
    override fun invoke(result: Pair<List<Gifticon>, BrandColorTheme>) {
        viewModel.mutableViewState.postValue(
            GifticonViewModel.ViewState.Loaded(
                gifticons = result.first,
                brandColorTheme = result.second,
            ),
        )
    }
}
