/*
 * Chains a remote fetch, a local fallback and the built-in default into one Single, with an
 * in-memory copy checked first.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.repository

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource
import io.reactivex.Single

/**
 * The server's config is fetched once per repository and kept; it is also saved, so that when the
 * server can't be reached the last saved config is used, and the default when there is none.
 */
internal class BuzzBoosterConfigRepositoryImpl(
    private val localDataSource: LocalBuzzBoosterConfigDataSource,
    private val remoteDataSource: RemoteBuzzBoosterConfigDataSource,
) : BuzzBoosterConfigRepository {
    /**
     * Volatile so that a config stored on one thread is seen by calls on others. Two calls made
     * before the first success still both go to the server.
     */
    @Volatile
    private var fetchedConfig: BuzzBoosterConfig? = null

    override fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig> {
        // Once set, this is never cleared, so later changes on the server are not seen through
        // this repository.
        fetchedConfig?.let { return Single.just(it) }
        return remoteDataSource.fetchBuzzBoosterConfig()
            .doOnSuccess { config ->
                localDataSource.saveBuzzBoosterConfig(config)
                // Only a remote success fills the cache. A config read from local storage is not
                // cached, so the next call tries the server again. If the local read also fails,
                // the default is returned.
                fetchedConfig = config
            }
            .onErrorResumeNext { localDataSource.fetchBuzzBoosterConfig() }
            .onErrorReturnItem(BuzzBoosterConfig.default)
    }
}
