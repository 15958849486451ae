/*
 * Sends each request to BuzzBoosterApi with the injected app key and maps the response DTOs to
 * domain models, giving the repository Single streams of domain objects.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import io.reactivex.Single
import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey

internal class RemotePointDataSource(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey
    private val appKey: String,
) {
    fun fetchPoint(userId: String): Single<Point> {
        return buzzBoosterApi.fetchPoint(appKey, userId).map { it.toModel() }
    }

    fun fetchPointRedemptionHistories(
        userId: String,
        page: Int,
    ): Single<List<PointRedemptionHistory>> {
        // Each page's list of DTOs is converted element by element, so an empty page gives an
        // empty list.
        return buzzBoosterApi.fetchPointRedemptionHistories(appKey, userId, page).map { responseDto ->
            responseDto.map {
                it.toModel()
            }
        }
    }
}
