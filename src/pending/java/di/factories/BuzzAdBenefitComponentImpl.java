/*
 * Builds the object graph for the ad-benefit SDK and hands its pieces out in two ways: the inject
 * methods set fields on objects passed in, and the accessor methods return objects. The
 * constructor keeps its raw arguments and links factory objects into chains that run from HTTP
 * client to data source, repository, use case and dispatcher, ending in three lb.a_2 fields. Later
 * methods read only those three with get(). Everything else they hand out is assembled at call
 * time from the stored raw arguments, so a method that builds with new gives a fresh object on
 * each call.
 */
package di.factories;

import android.content.Context;

import com.zenvitec.buzzad.benefit.BaseRewardManager;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase_MembersInjector;
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore_Factory;
import com.zenvitec.buzzad.benefit.core.VersionContext_Factory;
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader;
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader_MembersInjector;
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher;
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher_Factory;
import com.zenvitec.buzzad.benefit.core.ad.PostRewardParamBuilder_Factory;
import com.zenvitec.buzzad.benefit.core.ad.data.repository.AdRepositoryImpl;
import com.zenvitec.buzzad.benefit.core.ad.data.repository.EventUrlRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.core.ad.data.repository.RewardRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.core.ad.data.service.CreativeSupplementServiceImpl;
import com.zenvitec.buzzad.benefit.core.ad.data.source.AdDataSource;
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.AdRemoteDataSourceRetrofit_Factory;
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.EventUrlDataSourceRetrofit_Factory;
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.RewardDataSourceRetrofit_Factory;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestConversionCheckUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestEventUrlUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardCheckStatusUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardEventUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardErrorFactory_Factory;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager_Factory;
import com.zenvitec.buzzad.benefit.core.reward.data.repository.BaseRewardRepositoryImpl;
import com.zenvitec.buzzad.benefit.core.reward.data.source.remote.BaseRewardDataSourceRetrofit;
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase;
import com.zenvitec.buzzad.benefit.core.unit.UnitManager;
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent;
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher_Factory;
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoPlayTimeRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoPostbackRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoDataSourceRetrofit_Factory;
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPlayTimeDataSourceRetrofit_Factory;
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPostbackDataSourceRetrofit_Factory;
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.FetchVideoPlayTimeUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.FetchVideoUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.SendPostbackUseCase_Factory;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseComponent;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseModule_ProvideBaseRewardHttpClientFactory;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseModule_ProvideDataStoreFactory;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseModule_ProvideIsRestrictedByFamiliesPolicyUseCaseFactory;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory;
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPermissionHelper;
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPreferenceStore;
import com.zenvitec.buzzad.benefit.presentation.BIFamiliesPolicyNetworkBlocker;
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;
import com.zenvitec.buzzad.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl;
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyRemoteDataSource;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigImpl;
import com.zenvitec.buzzbenefit.PrivacyPolicyManager;
import com.zenvitec.lib.apiclient.ApiClientModule;
import com.zenvitec.lib.apiclient.ApiClientModule_ProvideSessionServiceApiFactory;
import com.zenvitec.lib.apiclient.ApiClientModule_ProvideUnitServiceApiFactory;
import com.zenvitec.lib.session.SessionModule;
import com.zenvitec.lib.session.SessionModule_ProvideParamsBuilderFactory;
import com.zenvitec.lib.session.SessionModule_ProvideSessionMapperFactory;
import com.zenvitec.lib.session.SessionModule_ProvideSessionRequestMapperFactory;
import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache;
import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache_Factory;
import com.zenvitec.lib.session.data.repository.SessionRepositoryImpl;
import com.zenvitec.lib.session.data.repository.SessionRepositoryImpl_Factory;
import com.zenvitec.lib.session.data.source.SessionCacheDataSource;
import com.zenvitec.lib.session.data.source.SessionCacheDataSource_Factory;
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource;
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource_Factory;
import com.zenvitec.lib.session.domain.SessionUseCase;
import com.zenvitec.lib.session.domain.SessionUseCase_Factory;
import com.zenvitec.lib.unit.UnitModule;
import com.zenvitec.lib.unit.UnitModule_ProvideIoSchedulerFactory;
import com.zenvitec.lib.unit.UnitModule_ProvideMainSchedulerFactory;
import com.zenvitec.lib.unit.data.UnitLocalDataSource;
import com.zenvitec.lib.unit.data.UnitRepositoryImpl;
import com.zenvitec.lib.unit.data.cache.MemoryCache;
import com.zenvitec.lib.unit.data.mapper.BenefitSettingsMapper;
import com.zenvitec.lib.unit.data.mapper.ErrorTypeMapper;
import com.zenvitec.lib.unit.data.mapper.LockScreenSettingsMapper;
import com.zenvitec.lib.unit.data.mapper.UnitMapper;
import com.zenvitec.lib.unit.data.mapper.UnitTypeMapper;
import com.zenvitec.lib.unit.domain.FetchBenefitUnitUseCase;
import com.zenvitec.lib.unit.domain.GetBenefitUnitUseCase;

import retrofit2.Retrofit;

public final class BuzzAdBenefitComponentImpl implements BuzzAdBenefitBaseComponent {
  /**
   * The raw constructor arguments kept in the fields down to navigator back the methods that build
   * objects directly, such as createAuthManager, createUnitRepository and privacyPolicyManager.
   */
  public final SessionModule sessionModule;

  public final UnitModule unitModule;

  public final ApiClientModule apiClientModule;

  public final String appId;

  public final Retrofit retrofit;

  public final Context context;

  public final BuzzAdBenefitBaseConfig config;

  public final BuzzAdNavigator navigator;

  /**
   * Constructor arguments passed through Ga.c_2.a so they can be handed to the factory create
   * methods below alongside the other factory fields.
   */
  public final Ga.c_2 contextProvider;

  public final Ga.c_2 appIdProvider;

  public final BuzzAdBenefitBaseModule_ProvideDataStoreFactory provideDataStoreProvider;

  public final SessionCacheDataSource_Factory sessionCacheDataSourceProvider;

  public final Ga.c_2 retrofitProvider;

  public final ApiClientModule_ProvideSessionServiceApiFactory provideSessionServiceApiProvider;

  public final SessionModule_ProvideSessionMapperFactory provideSessionMapperProvider;

  public final SessionModule_ProvideSessionRequestMapperFactory provideSessionRequestMapperProvider;

  public final SessionUseCase_Factory sessionUseCaseProvider;

  public final BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory provideAuthUseCaseProvider;

  public final Ga.c_2 configProvider;

  public final AuthManager_Factory authManagerProvider;

  public final VersionContext_Factory versionContextProvider;

  public final BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory provideHeaderBuilderProvider;

  public final BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory provideCampaignEventHttpClientProvider;

  public final RequestEventUrlUseCase_Factory requestEventUrlUseCaseProvider;

  public final RewardRepositoryImpl_Factory rewardRepositoryImplProvider;

  public final RequestRewardUseCase_Factory requestRewardUseCaseProvider;

  public final RequestRewardEventUseCase_Factory requestRewardEventUseCaseProvider;

  public final RequestConversionCheckUseCase_Factory requestConversionCheckUseCaseProvider;

  public final CampaignEventDispatcher_Factory campaignEventDispatcherProvider;

  public final BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory provideVideoEventHttpClientProvider;

  public final FetchVideoUseCase_Factory fetchVideoUseCaseProvider;

  public final FetchVideoPlayTimeUseCase_Factory fetchVideoPlayTimeUseCaseProvider;

  /**
   * These three fields are the only factory fields read outside the constructor, each through
   * get(). The other factory fields exist to feed the chains that end in them.
   */
  public final lb.a_2 provideCoreProvider;

  public final lb.a_2 provideAdDataSourceProvider;

  public final lb.a_2 providesBuzzCoviAgentProvider;

  public BuzzAdBenefitComponentImpl(ApiClientModule apiClientModuleParam,
      SessionModule sessionModuleParam, UnitModule unitModuleParam, Context contextParam,
      String appIdParam, BuzzAdBenefitBaseConfig configParam, Retrofit retrofitParam,
      BuzzAdNavigator navigatorParam) {
    // The raw arguments are assigned before any factory field, though no factory line reads these
    // fields. Each final field must be definitely assigned exactly once by the end of the
    // constructor.
    config = configParam;
    context = contextParam;
    appId = appIdParam;
    retrofit = retrofitParam;
    apiClientModule = apiClientModuleParam;
    sessionModule = sessionModuleParam;
    unitModule = unitModuleParam;
    navigator = navigatorParam;

    // A final field can only be read after it has been assigned, so the assignments follow the
    // dependency order. The context and app ID wrappers come first, then the data store and
    // shared-preferences chains that need both. Moving a line above the fields it reads stops the
    // class from compiling.
    this.contextProvider = Ga.c_2.a(contextParam);
    this.appIdProvider = Ga.c_2.a(appIdParam);
    this.provideDataStoreProvider = BuzzAdBenefitBaseModule_ProvideDataStoreFactory.create(contextProvider, appIdProvider);
    // The session cache sits on shared preferences built from context and app ID. The same two
    // inputs feed provideSharedPreferences again in createAuthManager and in the notification
    // preference store in inject(BuzzAdBenefitBase).
    this.sessionCacheDataSourceProvider = SessionCacheDataSource_Factory.create(SessionSharedPreferenceCache_Factory.create(BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory.create(contextProvider, appIdProvider)));
    this.retrofitProvider = Ga.c_2.a(retrofitParam);
    // The session service API comes from the API client module and the wrapped Retrofit.
    // createAuthManager calls the matching static provideSessionServiceApi with the raw fields.
    this.provideSessionServiceApiProvider = ApiClientModule_ProvideSessionServiceApiFactory.create(apiClientModuleParam, retrofitProvider);
    this.provideSessionMapperProvider = SessionModule_ProvideSessionMapperFactory.create(sessionModuleParam);
    this.provideSessionRequestMapperProvider = SessionModule_ProvideSessionRequestMapperFactory.create(sessionModuleParam);
    // The session use case chain is a repository that combines the cache source built above with a
    // remote source. The remote source uses the session API, both session mappers and the session
    // module's params builder.
    this.sessionUseCaseProvider = SessionUseCase_Factory.create(SessionRepositoryImpl_Factory.create(sessionCacheDataSourceProvider, SessionRemoteDataSource_Factory.create(provideSessionServiceApiProvider, provideSessionMapperProvider, provideSessionRequestMapperProvider, SessionModule_ProvideParamsBuilderFactory.create(sessionModuleParam))));
    this.provideAuthUseCaseProvider = BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory.create(retrofitProvider, contextProvider, appIdProvider);
    this.configProvider = Ga.c_2.a(configParam);
    // The AuthManager factory takes seven inputs in the same order that createAuthManager passes
    // them: context, app ID, data store, session use case, ad-ID use case, auth use case and
    // config. A change to one list has to be matched in the other to keep the two equivalent.
    this.authManagerProvider = AuthManager_Factory.create(contextProvider, appIdProvider, provideDataStoreProvider, sessionUseCaseProvider, BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory.create(), provideAuthUseCaseProvider, configProvider);
    this.versionContextProvider = VersionContext_Factory.create(provideDataStoreProvider);
    this.provideHeaderBuilderProvider = BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory.create(appIdProvider);
    // A single campaign-event HTTP client factory feeds both the event-URL data source on the next
    // line and the reward data source after it.
    this.provideCampaignEventHttpClientProvider = BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory.create(retrofitProvider);
    this.requestEventUrlUseCaseProvider = RequestEventUrlUseCase_Factory.create(EventUrlRepositoryImpl_Factory.create(EventUrlDataSourceRetrofit_Factory.create(provideCampaignEventHttpClientProvider)));
    // The reward repository factory is shared by the four reward use case factories: reward,
    // reward event and conversion check below, and reward check status inline in the dispatcher
    // line.
    this.rewardRepositoryImplProvider = RewardRepositoryImpl_Factory.create(RewardDataSourceRetrofit_Factory.create(provideCampaignEventHttpClientProvider, PostRewardParamBuilder_Factory.create(), appIdProvider));
    this.requestRewardUseCaseProvider = RequestRewardUseCase_Factory.create(rewardRepositoryImplProvider);
    this.requestRewardEventUseCaseProvider = RequestRewardEventUseCase_Factory.create(rewardRepositoryImplProvider);
    this.requestConversionCheckUseCaseProvider = RequestConversionCheckUseCase_Factory.create(rewardRepositoryImplProvider);
    // The dispatcher gathers the event-URL use case, the four reward use cases and a
    // RewardErrorFactory factory. The video dispatcher inside the core line creates its own,
    // separate RewardErrorFactory factory and reuses the same event-URL use case factory.
    this.campaignEventDispatcherProvider = CampaignEventDispatcher_Factory.create(requestEventUrlUseCaseProvider, requestRewardUseCaseProvider, requestRewardEventUseCaseProvider, requestConversionCheckUseCaseProvider, RequestRewardCheckStatusUseCase_Factory.create(rewardRepositoryImplProvider), RewardErrorFactory_Factory.create());
    // A single video-event HTTP client factory feeds the video, play-time and postback data
    // sources. The first two become the use case factories below, and the postback source is built
    // inline in the core line.
    this.provideVideoEventHttpClientProvider = BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory.create(retrofitProvider);
    this.fetchVideoUseCaseProvider = FetchVideoUseCase_Factory.create(VideoRepositoryImpl_Factory.create(VideoDataSourceRetrofit_Factory.create(provideVideoEventHttpClientProvider)));
    this.fetchVideoPlayTimeUseCaseProvider = FetchVideoPlayTimeUseCase_Factory.create(VideoPlayTimeRepositoryImpl_Factory.create(VideoPlayTimeDataSourceRetrofit_Factory.create(provideVideoEventHttpClientProvider)));
    // Singleton-scoped providers
    this.provideCoreProvider = Ga.a_2.a(BuzzAdBenefitCore_Factory.create(contextProvider, appIdProvider, provideDataStoreProvider, authManagerProvider, versionContextProvider, provideHeaderBuilderProvider, campaignEventDispatcherProvider, VideoEventDispatcher_Factory.create(fetchVideoUseCaseProvider, fetchVideoPlayTimeUseCaseProvider, SendPostbackUseCase_Factory.create(VideoPostbackRepositoryImpl_Factory.create(VideoPostbackDataSourceRetrofit_Factory.create(provideVideoEventHttpClientProvider))), requestEventUrlUseCaseProvider, RewardErrorFactory_Factory.create())));
    // The ad data source factory is built from context, app ID and Retrofit. Its value is read
    // only in inject(AdsLoader), cast to AdDataSource.
    this.provideAdDataSourceProvider = Ga.a_2.a(AdRemoteDataSourceRetrofit_Factory.create(contextProvider, appIdProvider, retrofitProvider));
    this.providesBuzzCoviAgentProvider = Ga.a_2.a(BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory.create());
  }

  /**
   * Sets the loader's fields in order: raw context and app ID, an AuthManager, then a
   * FetchAdUseCase. createAuthManager runs three times here, so the loader, its use case and the
   * CreativeSupplementServiceImpl inside it each hold a separate AuthManager. The ad data source,
   * BuzzCoviAgent and core come from the stored providers.
   */
  @Override
  public void inject(AdsLoader adsLoader) {
    AdsLoader_MembersInjector.injectContext(adsLoader, context);
    AdsLoader_MembersInjector.injectAppId(adsLoader, appId);
    AdsLoader_MembersInjector.injectAuthManager(adsLoader, createAuthManager());
    // The families-policy use case is derived from the core object, the same way as in
    // getBIFamiliesPolicyNetworkBlocker and unitManager.
    AdsLoader_MembersInjector.injectFetchAdUseCase(adsLoader, new FetchAdUseCase(new AdRepositoryImpl((AdDataSource) provideAdDataSourceProvider.get()), createAuthManager(), new CreativeSupplementServiceImpl((BuzzCoviAgent) providesBuzzCoviAgentProvider.get(), createAuthManager()), BuzzAdBenefitBaseModule_ProvideIsRestrictedByFamiliesPolicyUseCaseFactory.provideIsRestrictedByFamiliesPolicyUseCase((BuzzAdBenefitCore) provideCoreProvider.get())));
  }

  /**
   * Core comes from its provider and config is the constructor argument. The remote config and the
   * notification permission helper are new for each injection. The helper's preference store uses
   * shared preferences built from the same context and app ID as the session cache.
   */
  @Override
  public void inject(BuzzAdBenefitBase buzzAdBenefitBase) {
    BuzzAdBenefitBase_MembersInjector.injectCore(buzzAdBenefitBase, (BuzzAdBenefitCore) provideCoreProvider.get());
    BuzzAdBenefitBase_MembersInjector.injectConfig(buzzAdBenefitBase, config);
    BuzzAdBenefitBase_MembersInjector.injectBuzzAdBenefitRemoteConfig(buzzAdBenefitBase, new BuzzAdBenefitRemoteConfigImpl(context, appId, retrofit));
    BuzzAdBenefitBase_MembersInjector.injectPostNotificationPermissionHelper(buzzAdBenefitBase, new PostNotificationPermissionHelper(context, new PostNotificationPreferenceStore(BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory.provideSharedPreferences(context, appId)), BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory.provideBuzzPermission()));
  }

  /**
   * CampaignEventDispatcher receives its dependencies through CampaignEventDispatcher_Factory in
   * the constructor instead.
   */
  @Override
  public void inject(CampaignEventDispatcher campaignEventDispatcher) {
    // No members to inject.
  }

  /**
   * Delegates to fetchBaseRewardUseCase, so each call returns a newly built use case chain and
   * never a shared instance.
   */
  @Override
  public BaseRewardUseCase baseRewardUseCase() {
    return fetchBaseRewardUseCase();
  }

  /**
   * Returns a new blocker on each call, each one wrapping the families-policy use case taken from
   * the core object.
   */
  @Override
  public BIFamiliesPolicyNetworkBlocker getBIFamiliesPolicyNetworkBlocker() {
    return new BIFamiliesPolicyNetworkBlocker(BuzzAdBenefitBaseModule_ProvideIsRestrictedByFamiliesPolicyUseCaseFactory.provideIsRestrictedByFamiliesPolicyUseCase((BuzzAdBenefitCore) provideCoreProvider.get()));
  }

  /**
   * Builds a new chain on each call, in the order remote data source, repository, grant use case,
   * manager. The chain uses the stored Retrofit directly, not retrofitProvider.
   */
  @Override
  public PrivacyPolicyManager privacyPolicyManager() {
    return new PrivacyPolicyManager(new PrivacyPolicyGrantUseCase(new PrivacyPolicyRepositoryImpl(new PrivacyPolicyRemoteDataSource(this.retrofit))));
  }

  /**
   * Returns the navigator passed to the constructor, so every call yields that same reference.
   */
  @Override
  public BuzzAdNavigator feedLink() {
    return navigator;
  }

  /**
   * Each call builds a new repository, and with it a new MemoryCache. Two UnitManager instances
   * from separate calls therefore do not see each other's cached units.
   */
  @Override
  public UnitManager unitManager() {
    // Fetch and get use cases share one repository, so a unit fetched through one is seen in the
    // other's memory cache.
    UnitRepositoryImpl unitRepository = createUnitRepository();
    // The fetch use case is given the unit module's main scheduler, while the repository received
    // the IO scheduler in createUnitRepository. The core object supplies the families-policy
    // check.
    return new UnitManager(new com.zenvitec.buzzad.benefit.core.unit.BenefitSettingsMapper(), new FetchBenefitUnitUseCase(unitRepository, UnitModule_ProvideMainSchedulerFactory.provideMainScheduler(unitModule)), new GetBenefitUnitUseCase(unitRepository), BuzzAdBenefitBaseModule_ProvideIsRestrictedByFamiliesPolicyUseCaseFactory.provideIsRestrictedByFamiliesPolicyUseCase((BuzzAdBenefitCore) provideCoreProvider.get()));
  }

  /**
   * Pairs a newly built base reward use case with the core object read from its provider.
   */
  @Override
  public BaseRewardManager baseRewardManager() {
    return new BaseRewardManager(fetchBaseRewardUseCase(), (BuzzAdBenefitCore) provideCoreProvider.get());
  }

  /**
   * Builds the base-reward HTTP client, data source, repository and use case anew on each call.
   * The use case also receives the stored app ID.
   */
  @Override
  public BaseRewardUseCase fetchBaseRewardUseCase() {
    return new BaseRewardUseCase(appId, new BaseRewardRepositoryImpl(new BaseRewardDataSourceRetrofit(BuzzAdBenefitBaseModule_ProvideBaseRewardHttpClientFactory.provideBaseRewardHttpClient(retrofit))));
  }

  /**
   * The repository combines the unit service API, a local source over a new MemoryCache, the IO
   * scheduler, a UnitMapper assembled from three mappers and an ErrorTypeMapper. This
   * BenefitSettingsMapper is the lib.unit one, not the core.unit one used in unitManager.
   */
  public UnitRepositoryImpl createUnitRepository() {
    return new UnitRepositoryImpl(ApiClientModule_ProvideUnitServiceApiFactory.provideUnitServiceApi(apiClientModule, retrofit), new UnitLocalDataSource(new MemoryCache()), UnitModule_ProvideIoSchedulerFactory.provideIoScheduler(unitModule), new UnitMapper(new BenefitSettingsMapper(), new LockScreenSettingsMapper(), new UnitTypeMapper()), new ErrorTypeMapper());
  }

  /**
   * Builds an AuthManager by hand from the raw fields, with the same inputs that
   * authManagerProvider is given in the constructor. Every call yields a new instance with its own
   * session use case chain.
   */
  public AuthManager createAuthManager() {
    return new AuthManager(context, appId, BuzzAdBenefitBaseModule_ProvideDataStoreFactory.provideDataStore(context, appId), new SessionUseCase(new SessionRepositoryImpl(new SessionCacheDataSource(new SessionSharedPreferenceCache(BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory.provideSharedPreferences(context, appId))), new SessionRemoteDataSource(ApiClientModule_ProvideSessionServiceApiFactory.provideSessionServiceApi(apiClientModule, retrofit), SessionModule_ProvideSessionMapperFactory.provideSessionMapper(sessionModule), SessionModule_ProvideSessionRequestMapperFactory.provideSessionRequestMapper(sessionModule), SessionModule_ProvideParamsBuilderFactory.provideParamsBuilder(sessionModule)))), BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory.provideLoadAdIdUseCase(), BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory.provideAuthUseCase(retrofit, context, appId), config);
  }
}
