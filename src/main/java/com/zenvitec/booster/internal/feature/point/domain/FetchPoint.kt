/*
 * Fetches the user's point balance only when the config's point plugin flag is on; otherwise the
 * returned Maybe completes empty and the repository is never called.
 */
package com.zenvitec.booster.internal.feature.point.domain

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig

import io.reactivex.Maybe

internal class FetchPoint(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val pointRepository: PointRepository
) {

    // Points are only fetched when the config provides a point page.
    operator fun invoke(userId: String): Maybe<Point> = fetchBuzzBoosterConfig
        .invoke()
        .filter { it.plugins.point }
        .flatMapSingleElement {
            pointRepository.fetchPoint(userId)
        }
}
