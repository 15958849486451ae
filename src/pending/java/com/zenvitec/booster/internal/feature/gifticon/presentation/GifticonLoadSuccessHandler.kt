/*
 * Posts a Loaded view state built from a gifticon list paired with its brand color theme. The
 * first element becomes the gifticons and the second becomes the theme.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon

internal class GifticonLoadSuccessHandler(private val viewModel: GifticonViewModel) : (Pair<List<Gifticon>, BrandColorTheme>) -> Unit {

    override fun invoke(result: Pair<List<Gifticon>, BrandColorTheme>) {
        viewModel.mutableViewState.postValue(
            GifticonViewModel.ViewState.Loaded(
                gifticons = result.first,
                brandColorTheme = result.second,
            ),
        )
    }
}
