/*
 * Serves a fixed pair of banners through BannerRepository without any network call, ignoring the
 * user id it is given.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.repository

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository
import io.reactivex.Single

class BannerRepositoryStub : BannerRepository {
    override fun fetchBanners(userId: String): Single<List<Banner>> {
        // Single.just emits the list as soon as it is subscribed and never fails. Both entries
        // share one campaign id and have an empty deeplink and title, so clicking either reports
        // the same ids; they differ only in image and background colour, both colours in the
        // "#RRGGBB" form that the adapter passes to Color.parseColor.
        return Single.just(
            listOf(
                Banner(
                    campaignId = "campaignId",
                    deeplink = "",
                    title = "",
                    subText = "subText",
                    titleFirstText = "titleFirstText",
                    titleSecondText = "titleSecondText",
                    imageUrl = "https://assets-staging.example/partner/6209/image/kisspng-hot-chocolate-chocolate-bar-chocolate-cake-clip-ar-coffe-cup-5abcbaccee6579.3346999815223180289765.png",
                    backgroundColor = "#7BD4F1"
                ),
                Banner(
                    campaignId = "campaignId",
                    deeplink = "",
                    title = "",
                    subText = "subText",
                    titleFirstText = "titleFirstText",
                    titleSecondText = "titleSecondText",
                    imageUrl = "https://assets-staging.example/partner/6211/image/go awawy my soul.jpg",
                    backgroundColor = "#FEF9C3"
                ),
            )
        )
    }
}
