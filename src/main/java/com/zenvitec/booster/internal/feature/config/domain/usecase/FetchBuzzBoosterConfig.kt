/*
 * A use case that forwards to the repository and returns its Single as is, so caching, retries and
 * when the fetch runs all depend on the repository implementation.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase

import io.reactivex.Single

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository

internal class FetchBuzzBoosterConfig(
    private val buzzBoosterConfigRepository: BuzzBoosterConfigRepository,
) {
    operator fun invoke(): Single<BuzzBoosterConfig> {
        return buzzBoosterConfigRepository.fetchBuzzBoosterConfig()
    }
}
