/*
 * A use case that maps the fetched config to only its brand color theme; fetch errors pass through
 * the Single unchanged.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase

import io.reactivex.Single

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme

internal data class FetchBrandColorTheme(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) {
    operator fun invoke(): Single<BrandColorTheme> {
        return fetchBuzzBoosterConfig().map {
            it.brandColorTheme
        }
    }
}
