/*
 * Updates an ad's creative through the supplement service and emits the ad paired with true, or
 * with false if the update fails.
 */
package ad.fetch

import reactive.Single
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase
import com.zenvitec.buzzad.benefit.core.models.Ad

internal class AdCreativeUpdater(
    private val useCase: FetchAdUseCase,
) : (Ad) -> Single<Pair<Ad, Boolean>> {
    override fun invoke(ad: Ad): Single<Pair<Ad, Boolean>> {
        // Throws right away if the creative is null, before the error handling is in place.
        val creative = ad.creative!!
        // Pairs the ad with whether its creative update succeeded.
        return useCase.creativeSupplementService
            .update(creative)
            .map { Pair(ad, true) }
            .onErrorReturn { Pair(ad, false) }
    }
}
