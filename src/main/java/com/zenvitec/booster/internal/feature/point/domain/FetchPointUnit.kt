package com.zenvitec.booster.internal.feature.point.domain

import io.reactivex.Single

internal class FetchPointUnit(private val pointRepository: PointRepository) {
    // Falls back to the default unit when the unit cannot be fetched.
    operator fun invoke(userId: String) : Single<String> = pointRepository.fetchPointUnit(userId)
        .onErrorReturn { Point.DEFAULT_POINT_UNIT }
}
