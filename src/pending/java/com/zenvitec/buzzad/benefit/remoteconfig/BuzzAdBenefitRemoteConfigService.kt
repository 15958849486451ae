/*
 * Exposes calls on BuzzAdBenefitBase.instance.remoteConfigs as RxJava Completable and Single
 * values. The work runs only on subscription, and blockingFirst waits for the first emission on
 * the subscribing thread.
 */
package com.zenvitec.buzzad.benefit.remoteconfig

import android.annotation.SuppressLint
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.config.RemoteConfigs
import io.reactivex.Completable
import io.reactivex.Single
import mb.i_2

@SuppressLint("CheckResult")
class BuzzAdBenefitRemoteConfigService {

    private val remoteConfig: RemoteConfigs
        get() = BuzzAdBenefitBase.instance.remoteConfigs

    /**
     * This only reads the property, so its whole effect is whatever that getter does on access.
     */
    fun fetchRemoteConfigs(): Completable = Completable.fromCallable {
        remoteConfig
    }

    suspend fun isOptInPopEnabled(): Boolean {
        return BuzzAdBenefitBase.instance.remoteConfigs.isOptInPopEnabled()
    }

    fun fetchBuzzBenefitWebThemeMode(): Completable = Completable.fromCallable {
        remoteConfig.fetchBuzzBenefitWebThemeMode()
            .blockingFirst()
    }

    fun fetchBuzzBenefitWebThemeColor(): Completable = Completable.fromCallable {
        remoteConfig.fetchBuzzBenefitWebThemeColors()
            .blockingFirst()
    }

    fun getBannerAppKeyToSecret(): Single<i_2> = Single.fromCallable {
        remoteConfig.fetchBannerAppKeyToSecret().blockingFirst()
    }

    companion object
}
