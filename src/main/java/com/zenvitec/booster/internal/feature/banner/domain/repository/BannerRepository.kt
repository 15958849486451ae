/*
 * A user's banners, delivered once as an RxJava Single.
 */
package com.zenvitec.booster.internal.feature.banner.domain.repository

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import io.reactivex.Single

interface BannerRepository {
    fun fetchBanners(userId: String): Single<List<Banner>>
}
