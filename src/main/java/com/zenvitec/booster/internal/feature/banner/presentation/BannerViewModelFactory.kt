/*
 * Builds BannerViewModel from the injected use cases and user id whenever ViewModelProvider asks
 * for one; the provider's store keeps the instance, and the factory itself caches nothing.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId

internal class BannerViewModelFactory(
    private val fetchBanners: FetchBanners,
    @UserId private val userId: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts BannerViewModel or any of its supertypes, ViewModel included;
        // any other class throws IllegalArgumentException with no message.
        if (modelClass.isAssignableFrom(BannerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BannerViewModel(
                fetchBanners = fetchBanners,
                userId = userId,
                fetchBuzzBoosterConfig = fetchBuzzBoosterConfig
            ) as T
        }
        throw IllegalArgumentException()
    }
}
