/*
 * An abstract source for the config, delivered as an RxJava Single that emits one value or an
 * error.
 */
package com.zenvitec.booster.internal.feature.config.domain.repository

import io.reactivex.Single

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig

internal interface BuzzBoosterConfigRepository {
    fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig>
}
