/*
 * A use case that passes a user's banner request on to the repository unchanged; invoke lets
 * callers call it like a function.
 */
package com.zenvitec.booster.internal.feature.banner.domain.usecase

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository
import io.reactivex.Single

class FetchBanners(private val repository: BannerRepository) {
    operator fun invoke(userId: String): Single<List<Banner>> = repository.fetchBanners(userId)
}
