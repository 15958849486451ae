package com.zenvitec.buzzad.benefit

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenvitec.buzzad.benefit.base.internal.bi_event.AppResumeBiEventCallbacks
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.auth.LoadAdIdUseCase
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyListenerInternal
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.di.DaggerBuzzAdBenefitBaseComponent
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzad.benefit.core.ad.data.repository.AdRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.AdRepository
import com.zenvitec.buzzad.benefit.core.ad.data.repository.PriorityContentRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.PriorityContentDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase
import com.zenvitec.buzzad.benefit.core.network.PriorityContentApi
import com.zenvitec.buzzad.benefit.core.ad.data.repository.RewardRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestConversionCheckUseCase
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardCheckStatusUseCase
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoEventServiceApi
import com.zenvitec.buzzad.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyRemoteDataSource
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProviderImpl
import com.zenvitec.buzzbenefit.PrivacyPolicyManager
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.apiclient.feature.session.SessionServiceApi
import com.zenvitec.lib.auth.AuthModule
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.zenvitec.lib.session.domain.SessionUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import session.UpdateSessionAndNotify

/**
 * The benefit SDK's setup and session, behind ZenvitecSdk.
 */
object BuzzBenefitInternal {
    var core: BuzzAdBenefitCore? = null
        private set
    private var privacyPolicyManager: PrivacyPolicyManager? = null

    /** The ad server, once the SDK is set up. */
    @JvmStatic
    var adRepository: AdRepository? = null
        private set

    /** The native overlay's priority content requests, once the SDK is set up. */
    internal var requestPriorityContentUseCase: RequestPriorityContentUseCase? = null
        private set

    /**
     * Sets the SDK up once for the app; later calls keep the first setup. The user's profile and
     * session live in the preferences "buzzad.benefit.<appId>".
     */
    @JvmStatic
    fun init(application: Application, config: BuzzAdBenefitBaseConfig) {
        if (core != null) return
        val appId = config.appId
        // Requests carry the logged-in user's token, by which the server knows the user.
        val httpClient = OkHttpClient.Builder().addInterceptor { chain ->
            val token = core?.authManager?.authToken
            chain.proceed(
                if (token == null) chain.request()
                else chain.request().newBuilder().header("Authorization", "Bearer $token").build(),
            )
        }.build()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerUrlSettings.get(ServerDomain.BASE, "/").url)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        val authRetrofit = retrofit.newBuilder().baseUrl(ServerUrlSettings.get(ServerDomain.AUTH, "/").url).build()
        val authManager = AuthManager(
            application,
            appId,
            PreferenceStore(application, "buzzad.benefit.$appId"),
            SessionUseCase(retrofit.create(SessionServiceApi::class.java)),
            LoadAdIdUseCase,
            AuthModule(application, authRetrofit, appId).providesAuthUseCase(),
            config,
        )
        val rewardRepository = RewardRepositoryImpl(retrofit.create(CampaignEventServiceApi::class.java))
        val campaignEventDispatcher = CampaignEventDispatcher(httpClient, retrofit, RequestConversionCheckUseCase(rewardRepository), RequestRewardCheckStatusUseCase(rewardRepository))
        val core = BuzzAdBenefitCore(application, appId, authManager, campaignEventDispatcher, VideoEventDispatcher(retrofit.create(VideoEventServiceApi::class.java)))
        this.core = core
        Injection.providerMap["BuzzAdBenefit"] = NativeComponentProviderImpl
        BuzzAdBenefitBase.init(DaggerBuzzAdBenefitBaseComponent.factory().create(application, config, retrofit, core))
        // The banner module is set up with the app's banner keys, once the remote configs are fetched.
        CoroutineScope(Dispatchers.IO).launch {
            val base = BuzzAdBenefitBase.getInstance()
            val appKey = base.remoteConfigs.getBuzzBannerAppKey()
            val secret = base.remoteConfigs.getBuzzBannerSecret()
            if (appKey.isNotEmpty() && secret.isNotEmpty()) base.buzzBanner.init(appKey, secret, application)
        }
        adRepository = AdRepositoryImpl(authManager, retrofit)
        requestPriorityContentUseCase = RequestPriorityContentUseCase(
            PriorityContentRepositoryImpl(PriorityContentDataSourceRetrofit(retrofit.create(PriorityContentApi::class.java))),
        )
        privacyPolicyManager = PrivacyPolicyManager(PrivacyPolicyGrantUseCase(PrivacyPolicyRepositoryImpl(PrivacyPolicyRemoteDataSource(retrofit))))
        BenefitBI.init(application, appId, BuzzAdBenefitBase.getInstance().benefitBaseComponent, retrofit)
        application.registerActivityLifecycleCallbacks(AppResumeBiEventCallbacks())
    }

    /** This SDK once it is set up, else null. */
    @JvmStatic
    fun getInstance(): BuzzBenefitInternal? = if (core != null) this else null

    @JvmStatic
    fun getPrivacyPolicyManager(): PrivacyPolicyManager =
        privacyPolicyManager ?: throw IllegalStateException("BuzzBenefit is not initialized")

    /** Opens the inquiry page of the ad unit in the browser. */
    fun showInquiryPage(context: Context, unitId: String) {
        val uri = Uri.parse(ServerUrlSettings[ServerDomain.INQUIRY].url).buildUpon()
            .appendQueryParameter("app_id", core?.appId)
            .appendQueryParameter("unit_id", unitId)
            .build()
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun getUserProfile(): UserProfileInternal? = core?.userProfile

    /**
     * Stores the profile and renews its session off the main thread; the listener hears the
     * outcome on the main thread.
     */
    @JvmStatic
    fun updateUserProfileAndSession(userProfile: UserProfileInternal, listener: SessionReadyListenerInternal) {
        val authManager = core?.authManager ?: throw IllegalStateException("BuzzBenefit is not initialized")
        CoroutineScope(Dispatchers.IO).launch {
            UpdateSessionAndNotify(authManager, userProfile, listener).run()
        }
    }
}
