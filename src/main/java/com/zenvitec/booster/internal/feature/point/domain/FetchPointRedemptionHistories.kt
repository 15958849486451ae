/*
 * Passes a user id and page number straight through to the repository's redemption history query.
 */
package com.zenvitec.booster.internal.feature.point.domain

internal class FetchPointRedemptionHistories(
    private val pointRepository: PointRepository
) {
    operator fun invoke(userId: String, page: Int) = pointRepository.fetchPointRedemptionHistories(userId = userId, page = page)
}
