/*
 * Declares one way to obtain the booster configuration, delivered as a single-value RxJava stream.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource

import io.reactivex.Single

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig

internal interface BuzzBoosterConfigDataSource {
    fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig>
}
