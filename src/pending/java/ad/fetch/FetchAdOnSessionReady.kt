/*
 * Turns a session-ready result into an ad fetch. A failure or a logout becomes an error Single. A
 * success builds an ad request from the stored request params and the current user profile, then
 * fetches ad metadata from the repository. Only the success branch reaches the repository.
 */
package ad.fetch

import reactive.Single
import com.zenvitec.buzzad.benefit.core.ad.AdRequestParams
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdRequest
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyResult

internal class FetchAdOnSessionReady(
    private val useCase: FetchAdUseCase,
    private val params: AdRequestParams,
) : (SessionReadyResult) -> Single<AdResult> {
    override fun invoke(result: SessionReadyResult): Single<AdResult> =
        when (result) {
            is SessionReadyResult.Failure -> Single.error(result.throwable)
            // A logout carries no throwable, so one is created with a fixed message.
            SessionReadyResult.LoggedOut -> Single.error(Throwable("User is logged out"))
            is SessionReadyResult.Success -> {
                val adRequest = AdRequest.Builder(
                    params.unitId,
                    params.supportedTypes,
                    useCase.authManager.userProfile,
                )
                    .size(params.size)
                    .pagingKey(params.pagingKey)
                    .revenueTypes(params.revenueTypes)
                    .categories(params.categories)
                    .cpsCategories(params.cpsCategories)
                    .build()
                useCase.adRepository.fetchAdsMeta(adRequest)
            }
        }
}
