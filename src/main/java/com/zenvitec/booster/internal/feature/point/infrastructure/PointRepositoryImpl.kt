/*
 * Serves point data to the domain layer through RemotePointDataSource and remembers the unit of
 * the last successful point fetch. fetchPointUnit answers from that remembered unit, so it only
 * reaches the network until one fetch has succeeded. Redemption histories pass straight through
 * without caching.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import io.reactivex.Single
import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.feature.point.domain.PointRepository

internal class PointRepositoryImpl(
    private val remotePointDataSource: RemotePointDataSource,
) : PointRepository {
    // Unit of the last fetched point, reused so the unit lookup needs no new fetch.
    private var cachedPointUnit: String? = null

    override fun fetchPoint(userId: String): Single<Point> {
        return remotePointDataSource.fetchPoint(userId)
            .doOnSuccess { point ->
                cachedPointUnit = point.unit
            }
    }

    override fun fetchPointUnit(userId: String): Single<String> {
        // Before any successful fetch the cache is null, so this falls back to fetchPoint, whose
        // doOnSuccess then fills the cache for later calls.
        return cachedPointUnit?.let {
            Single.just(it)
        } ?: fetchPoint(userId).map { point ->
            point.unit
        }
    }

    override fun fetchPointRedemptionHistories(
        userId: String,
        page: Int,
    ): Single<List<PointRedemptionHistory>> {
        return remotePointDataSource.fetchPointRedemptionHistories(userId, page)
    }
}
