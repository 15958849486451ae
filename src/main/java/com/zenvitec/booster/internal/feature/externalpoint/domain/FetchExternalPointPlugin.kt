/*
 * Wraps the config use case so callers get only the external point plugin section of the loaded
 * config, possibly null, with config errors passed through by map.
 */
package com.zenvitec.booster.internal.feature.externalpoint.domain

import io.reactivex.Single
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig

/**
 * Each invoke calls fetchBuzzBoosterConfig again, and map is explicitly typed nullable so the
 * Single can carry a missing plugin.
 */
internal class FetchExternalPointPlugin(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) {
    // Maps the loaded config to its external point plugin.
    operator fun invoke(): Single<ExternalPointPlugin?> =
        fetchBuzzBoosterConfig().map<ExternalPointPlugin?> { buzzBoosterConfig: BuzzBoosterConfig ->
            buzzBoosterConfig.plugins.externalPoint
        }
}
