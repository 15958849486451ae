/*
 * Fetches a user's banners from the remote API and turns each response DTO into a domain Banner
 * with asEntity. The injected app key is sent with every request alongside the caller's user id,
 * and the returned Single fails whenever the API call fails.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.repository

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository
import com.zenvitec.booster.internal.feature.banner.infrastructure.dto.BannerResponseDto
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single

internal class BannerRepositoryImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String
) : BannerRepository {

    override fun fetchBanners(userId: String): Single<List<Banner>> {
        return buzzBoosterApi.fetchBanners(appKey, userId).map { it.map(BannerResponseDto::asEntity) }
    }
}
