/*
 * Supplies the SDK's shared injected objects: a Gson, banner and video helpers, per-app preference
 * storage, request headers, an auth use case and Retrofit service proxies. The auth provider
 * derives a second Retrofit from the shared one with a different base URL, while the three service
 * proxies use the shared one as is. Storage providers share one naming scheme, so the preferences
 * and the data store use the same name for a given app id. NetworkModule pairs each repository,
 * data source and service interface with the implementation class supplied for it.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.ad.data.repository.AdRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.repository.EventUrlRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.repository.RewardRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.service.CreativeSupplementServiceImpl
import com.zenvitec.buzzad.benefit.core.ad.data.source.AdDataSource
import com.zenvitec.buzzad.benefit.core.ad.data.source.EventUrlDataSource
import com.zenvitec.buzzad.benefit.core.ad.data.source.RewardDataSource
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.AdRemoteDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.EventUrlDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.RewardDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.AdRepository
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.EventUrlRepository
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository
import com.zenvitec.buzzad.benefit.core.ad.domain.service.CreativeSupplementService
import com.zenvitec.buzzad.benefit.core.auth.LoadAdIdUseCase
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.core.network.BaseRewardServiceApi
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi
import com.zenvitec.buzzad.benefit.core.reward.data.repository.BaseRewardRepositoryImpl
import com.zenvitec.buzzad.benefit.core.reward.data.source.BaseRewardDataSource
import com.zenvitec.buzzad.benefit.core.reward.data.source.remote.BaseRewardDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.reward.domain.repository.BaseRewardRepository
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoPlayTimeRepositoryImpl
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoPostbackRepositoryImpl
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoRepositoryImpl
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoDataSource
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPlayTimeDataSource
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPostbackDataSource
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoEventServiceApi
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPlayTimeDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPostbackDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPlayTimeRepository
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPostbackRepository
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoRepository
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigImpl
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerFactory
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.dagger.base.qualifier.AppId
import com.zenvitec.lib.auth.AuthModule
import com.zenvitec.lib.auth.AuthUseCase
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.zenvitec.lib.header.HeaderBuilder
import com.zenvitec.permission.BuzzPermission
import com.google.gson.Gson
import retrofit2.Retrofit

object BuzzAdBenefitBaseModule {

    @BuzzAdBenefitScope
    fun provideGson(): Gson {
        return Gson()
    }

    @BuzzAdBenefitScope
    fun providesBuzzBanner(): BuzzBannerWrapper {
        // Construction is left to BuzzBannerFactory; this module only exposes the wrapper type.
        return BuzzBannerFactory.create()
    }

    @BuzzAdBenefitScope
    fun providesBuzzCoviAgent(): BuzzCoviAgent {
        return BuzzCoviAgent()
    }

    /**
     * Builds the name used by both storage providers; for example, appId "abc123" gives
     * "buzzad.benefit.abc123", which keeps each app id's stored values apart.
     */
    fun generateDataStoreKey(@AppId appId: String) = "buzzad.benefit.$appId"

    fun provideSharedPreferences(
        context: Context,
        @AppId appId: String
    ): SharedPreferences {
        val dataStoreKey = generateDataStoreKey(appId)
        // MODE_PRIVATE limits the file to the calling app, and asking again with the same name
        // returns the same preferences.
        return context.getSharedPreferences(dataStoreKey, Context.MODE_PRIVATE)
    }

    /**
     * Passes PreferenceStore the same generated name that provideSharedPreferences uses, so both
     * point at one name per app id.
     */
    fun provideDataStore(
        context: Context,
        @AppId appId: String
    ): DataStore =
        PreferenceStore(context, generateDataStoreKey(appId))

    fun provideBuzzPermission() = BuzzPermission()

    /**
     * The SDK name and both literal values are hard-coded, so only the app id differs between
     * builders.
     */
    fun provideHeaderBuilder(
        @AppId appId: String
    ) =
        HeaderBuilder(
            appId,
            "BuzzAdBenefit",
            "6.1.5",
            60112
        )

    /**
     * Returns the object named LoadAdIdUseCase itself, so every caller gets the same instance.
     */
    fun provideLoadAdIdUseCase() = LoadAdIdUseCase

    /**
     * Builds the AuthUseCase through AuthModule, which receives its own Retrofit aimed at the auth
     * server.
     */
    fun provideAuthUseCase(
        retrofit: Retrofit,
        context: Context,
        @AppId appId: String
    ): AuthUseCase {
        // newBuilder copies the shared Retrofit's settings, such as its client and converters, and
        // only the base URL is replaced; the shared Retrofit keeps its own base URL.
        val authRetrofit = retrofit.newBuilder()
            .baseUrl(ServerUrlSettings.get(ServerDomain.AUTH, "/").url).build()
        val authModule = AuthModule(context, authRetrofit, appId)
        return authModule.providesAuthUseCase()
    }

    /**
     * Takes the use case from the core's authManager instead of constructing a new one.
     */
    fun provideIsRestrictedByFamiliesPolicyUseCase(
        core: BuzzAdBenefitCore,
    ) = core.authManager.isRestrictedByFamiliesPolicyUseCase()

    /**
     * Retrofit.create returns a proxy that turns each interface call into an HTTP request using
     * the shared Retrofit's client and converters; the two providers below work the same way.
     */
    fun provideVideoEventHttpClient(retrofit: Retrofit): VideoEventServiceApi {
        return retrofit.create(VideoEventServiceApi::class.java)
    }

    fun provideCampaignEventHttpClient(retrofit: Retrofit): CampaignEventServiceApi {
        return retrofit.create(CampaignEventServiceApi::class.java)
    }

    fun provideBaseRewardHttpClient(retrofit: Retrofit): BaseRewardServiceApi {
        return retrofit.create(BaseRewardServiceApi::class.java)
    }

    /**
     * Each abstract function states that the parameter's implementation class is supplied wherever
     * its return interface is requested; none of them has a body.
     */
    abstract class NetworkModule {
        abstract fun bindAdRepository(adRepositoryImpl: AdRepositoryImpl): AdRepository

        /**
         * This is the only binding here with the scope annotation, so the ad data source is shared
         * within the scope while the other bindings carry none.
         */
        @BuzzAdBenefitScope
        abstract fun bindAdDataSource(adDataSource: AdRemoteDataSourceRetrofit): AdDataSource

        abstract fun bindBuzzAdBenefitRemoteConfig(
            buzzAdBenefitRemoteConfigImpl: BuzzAdBenefitRemoteConfigImpl
        ): BuzzAdBenefitRemoteConfig

        abstract fun bindRewardRepository(rewardRepositoryImpl: RewardRepositoryImpl): RewardRepository

        abstract fun bindRewardDataSource(rewardDataSource: RewardDataSourceRetrofit): RewardDataSource

        abstract fun bindVideoPostbackRepository(videoPostbackRepositoryImpl: VideoPostbackRepositoryImpl): VideoPostbackRepository

        abstract fun bindVideoPostbackDataSource(videoPostbackDataSourceRetrofit: VideoPostbackDataSourceRetrofit): VideoPostbackDataSource

        abstract fun bindVideoRepository(videoRepositoryImpl: VideoRepositoryImpl): VideoRepository

        abstract fun bindVideoDataSource(videoDataSourceRetrofit: VideoDataSourceRetrofit): VideoDataSource

        abstract fun bindVideoPlayTimeRepository(videoPlayTimeRepositoryImpl: VideoPlayTimeRepositoryImpl): VideoPlayTimeRepository

        abstract fun bindVideoPlayTimeDataSource(videoPlayTimeDataSourceRetrofit: VideoPlayTimeDataSourceRetrofit): VideoPlayTimeDataSource

        abstract fun bindCreativeSupplementService(creativeSupplementService: CreativeSupplementServiceImpl): CreativeSupplementService

        abstract fun bindPrivacyPolicyRepository(privacyPolicyRepository: PrivacyPolicyRepositoryImpl): PrivacyPolicyRepository

        abstract fun bindBaseRewardRepository(baseRewardRepositoryImpl: BaseRewardRepositoryImpl): BaseRewardRepository

        abstract fun bindBaseRewardDataSource(baseRewardDataSourceRetrofit: BaseRewardDataSourceRetrofit): BaseRewardDataSource

        abstract fun bindEventUrlRepository(eventUrlRepositoryImpl: EventUrlRepositoryImpl): EventUrlRepository

        abstract fun bindEventUrlDataSource(eventUrlDataSourceRetrofit: EventUrlDataSourceRetrofit): EventUrlDataSource
    }
}
