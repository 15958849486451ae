/*
 * Logs a failed banner load and posts an Error state with the fixed failure message; postValue
 * allows it to be called from the Rx worker thread.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import com.zenvitec.booster.R
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class BannerLoadErrorHandler(
    private val viewModel: BannerViewModel
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        BuzzLog.d("BuzzBoosterBanner", e)
        viewModel.mutableViewState.postValue(BannerViewModel.BannerViewState.Error(R.string.bst_fail_to_load_banners))
    }
}
