package com.zenvitec.buzzad.benefit.remoteconfig

import android.content.Context
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig
import com.zenvitec.config.RemoteConfigs
import com.zenvitec.dagger.base.qualifier.AppId
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit

class BuzzAdBenefitRemoteConfigImpl(
    private val context: Context,
    @AppId private val appId: String,
    private val retrofit: Retrofit,
) : BuzzAdBenefitRemoteConfig {

    override val remoteConfigs: RemoteConfigs
        get() = remoteConfigs_.value

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads block until a single fetch
     * finishes, and later reads reuse its result.
     */
    private val remoteConfigs_ = lazy {
        // runBlocking parks the calling thread until the app's configs are fetched, so the first
        // read must not happen on the main thread.
        runBlocking {
            RemoteConfigs(context, appId, retrofit).also { it.fetchConfigsIfOutdated() }
        }
    }
}
