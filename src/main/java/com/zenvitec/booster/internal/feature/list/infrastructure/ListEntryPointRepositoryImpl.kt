/*
 * Reads the config first, and asks the API for the user's entry points only when the SDK is
 * enabled, mapping each DTO to a domain entry.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPointRepository
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single

/**
 * Lists the campaign entry points of the user; a disabled SDK lists none.
 */
internal class ListEntryPointRepositoryImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) : ListEntryPointRepository {
    override fun fetchListEntryPoints(userId: String): Single<List<ListEntryPoint>> =
        fetchBuzzBoosterConfig().flatMap { config ->
            if (config.sdkEnable) {
                buzzBoosterApi.fetchListEntryPoints(appKey, userId).map { list -> list.map { it.toEntity() } }
            } else {
                Single.just(emptyList())
            }
        }
}
