/*
 * Source of a user's points, paged redemption history and point unit, each delivered as an Rx
 * Single.
 */
package com.zenvitec.booster.internal.feature.point.domain

import io.reactivex.Single

internal interface PointRepository {
    fun fetchPoint(userId: String): Single<Point>
    fun fetchPointRedemptionHistories(userId: String, page: Int): Single<List<PointRedemptionHistory>>
    fun fetchPointUnit(userId: String): Single<String>
}
