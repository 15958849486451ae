/*
 * Fetches the booster configuration from the network API with the injected app key and maps the
 * response DTO into the domain model. Only map is applied, so errors from the API Single reach
 * subscribers unchanged.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource

import io.reactivex.Single

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigResponseDto
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey

internal class RemoteBuzzBoosterConfigDataSource(
    @AppKey private val appKey: String,
    private val buzzBoosterApi: BuzzBoosterApi
) : BuzzBoosterConfigDataSource {
    override fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig> {
        return buzzBoosterApi.fetchBuzzBoosterConfig(appKey)
            .map { it: BuzzBoosterConfigResponseDto ->
                BuzzBoosterConfig(
                    it.sdkEnable,
                    it.autoSwipeIntervalMillis,
                    it.plugins.toModel(),
                    it.pages.map { page -> page.toModel() }.toList(),
                    it.toBrandColorThemeModel(),
                )
            }
    }
}
