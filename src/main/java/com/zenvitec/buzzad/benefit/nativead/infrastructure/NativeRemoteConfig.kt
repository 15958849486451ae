/*
 * Wraps each remote config lookup in an Rx Single for RemoteConfigRepository, running the call
 * inside runBlocking when the Single is subscribed.
 */
package com.zenvitec.buzzad.benefit.nativead.infrastructure

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import com.zenvitec.config.RemoteConfigs
import io.reactivex.Single
import kotlinx.coroutines.runBlocking

class NativeRemoteConfig : RemoteConfigRepository {

    /**
     * The getter fetches the shared instance from BuzzAdBenefitBase on every access rather than
     * holding a reference.
     */
    private val remoteConfig: RemoteConfigs
        get() = BuzzAdBenefitBase.getInstance().remoteConfigs

    override fun isAlmeLinEnabled(): Single<Boolean> = Single.fromCallable {
        // runBlocking blocks whichever thread subscribes until the lookup finishes, and the lookup
        // runs again on each subscription.
        runBlocking { remoteConfig.isAlmeLinEnabled() }
    }

    override fun almeLinDisplayIntervalSec(): Single<Int> = Single.fromCallable {
        runBlocking { remoteConfig.almeLinDisplayIntervalSec() }
    }

    override fun almeLinOffRevenueTypesJsonArrayString(): Single<String> = Single.fromCallable {
        runBlocking { remoteConfig.almeLinOffRevenueTypesJsonArrayString() }
    }

    override fun isAutoRefreshEnabled(): Single<Boolean> = Single.fromCallable {
        runBlocking { remoteConfig.isAutoRefreshEnabled() }
    }
}
