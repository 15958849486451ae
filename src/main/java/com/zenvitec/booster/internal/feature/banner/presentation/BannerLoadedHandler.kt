/*
 * Turns a successful load, the banner list paired with the config, into a Loaded state carrying
 * the config's auto-swipe interval, posted with postValue because it is called on the Rx worker
 * thread.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig

internal class BannerLoadedHandler(
    private val viewModel: BannerViewModel
) : (Pair<List<Banner>, BuzzBoosterConfig>) -> Unit {

    override fun invoke(pair: Pair<List<Banner>, BuzzBoosterConfig>) {
        val (banners, buzzBoosterConfig) = pair
        viewModel.mutableViewState.postValue(
            BannerViewModel.BannerViewState.Loaded(
                banners,
                buzzBoosterConfig.autoSwipeIntervalMillis,
            )
        )
    }
}
