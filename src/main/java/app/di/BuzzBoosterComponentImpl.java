/*
 * Builds and holds the root object graph. The constructor takes an Android Context and three
 * strings and wires the factories and providers once. The inject methods then hand objects to the
 * BuzzBooster entry object, a notification activity, and the campaign, component and gifticon
 * views; most of these receive only the shared ImageLoader. Child builders receive this instance,
 * and BoosterBIComponentBuilder reads its contextProvider and remoteEventDataSource fields. The
 * constructor must finish before any inject or builder call, since those read the fields it
 * assigns.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvitec.booster.external.BuzzBooster;
import com.zenvitec.booster.external.BuzzBooster_MembersInjector;
import com.zenvitec.booster.internal.di.BuzzBoosterComponent;
import com.zenvitec.booster.internal.di.BuzzBoosterModule_Companion_BindsEventRepositoryFactory;
import com.zenvitec.booster.internal.di.BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory;
import com.zenvitec.booster.internal.di.BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory;
import com.zenvitec.booster.internal.di.BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory;
import com.zenvitec.booster.internal.di.BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory;
import com.zenvitec.booster.internal.di.ErrorTrackerModule_Companion_ProvideErrorTrackerFactory;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIComponent;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.repository.CampaignRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.CampaignActionServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog;
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog_MembersInjector;
import com.zenvitec.booster.internal.feature.component.BoxedInformationView;
import com.zenvitec.booster.internal.feature.component.BoxedInformationView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.ImageBanners;
import com.zenvitec.booster.internal.feature.component.ImageBanners_MembersInjector;
import com.zenvitec.booster.internal.feature.component.ImageComponentView;
import com.zenvitec.booster.internal.feature.component.ImageComponentView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.PageEntryView;
import com.zenvitec.booster.internal.feature.component.PageEntryView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.PopUpDialog;
import com.zenvitec.booster.internal.feature.component.PopUpDialog_MembersInjector;
import com.zenvitec.booster.internal.feature.component.SecretRewardItem;
import com.zenvitec.booster.internal.feature.component.SecretRewardItem_MembersInjector;
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig_Factory;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource_Factory;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource_Factory;
import com.zenvitec.booster.internal.feature.config.infrastructure.repository.BuzzBoosterConfigRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.event.domain.SendEvent;
import com.zenvitec.booster.internal.feature.event.domain.SendEventService;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventSender_Factory;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSourceImpl_Factory;
import com.zenvitec.booster.internal.feature.gifticon.GifticonModule_Companion_ProvidesGifticonMapperFactory;
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages;
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageRepositoryImpl;
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.RemoteInAppMessageDataSource;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator;
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.notification.domain.DeleteFCMToken_Factory;
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken_Factory;
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory_Factory;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationRenderer_Factory;
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator;
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.point.infrastructure.RemotePointDataSource_Factory;
import com.zenvitec.booster.internal.feature.reward.infrastructure.service.MyRewardsServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler_Factory;
import com.zenvitec.booster.internal.feature.user.di.UserComponent;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import com.zenvitec.booster.internal.library.android.ActivityNavigator_Factory;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import com.zenvitec.booster.internal.library.imageloader.ImageLoaderModule_Companion_ProvidesImageLoaderFactory;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager_Factory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvideHeaderBuilderFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesGsonFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesHeaderInterceptorFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesOkHttpClientFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesRetrofitFactory;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

/**
 * Root dependency graph. Providers wrapped in DoubleCheck yield one instance per component,
 * while bare factories and directly constructed objects produce a new instance on every request.
 */
public final class BuzzBoosterComponentImpl implements BuzzBoosterComponent {
    /**
     * Refers to this same object. biComponent() and userComponent() pass it to their builders, so
     * child graphs reuse the root's providers instead of wiring their own.
     */
    public final BuzzBoosterComponentImpl selfComponent = this;
    /**
     * Kept as a plain string alongside appIdProvider because inject(BuzzBooster) builds
     * RemoteInAppMessageDataSource and AuthorizationTokenManager directly with new, passing this
     * value.
     */
    public final String appId;
    /**
     * Used where objects are built with new rather than through a provider: the ActivityNavigator
     * instances and the AuthorizationTokenManager handed to BuzzBooster.
     */
    public final Context context;
    public final Provider gson;
    /**
     * Wraps the constructor's Context so factories can take it as a Provider;
     * BoosterBIComponentBuilder also reads it to create the BI event database.
     */
    public final Provider contextProvider;
    /**
     * One SharedPreferences instance backs the local config and campaign sources, the
     * skip-in-app-message service and every LocalUserDataSource this component creates.
     */
    public final Provider sharedPreferences;
    public final LocalBuzzBoosterConfigDataSource_Factory localConfigDataSourceFactory;
    public final Provider appIdProvider;
    public final Provider nullableStringProvider;
    /**
     * A single client, shared by the Retrofit instance. The header interceptor and header builder
     * inside it are scoped as well, so all requests go through one header setup.
     */
    public final Provider okHttpClient;
    /**
     * Single API instance shared by the config, event, FCM, campaign, point, gifticon, rewards and
     * in-app message code paths.
     */
    public final Provider buzzBoosterApi;
    public final Provider configRepository;
    /**
     * The same scoped instance feeds the event repository behind eventSender and, through
     * BoosterBIComponentBuilder, every BI repository.
     */
    public final Provider remoteEventDataSource;
    /**
     * Scoped. inject(BuzzBooster) wraps it in a new SendEvent on each call, but all those wrappers
     * share this one sender.
     */
    public final Provider eventSender;
    public final Provider errorTracker;
    public final Provider notificationRenderer;
    public final Provider fcmService;
    public final SendFCMToken_Factory sendFcmTokenFactory;
    public final DeleteFCMToken_Factory deleteFcmTokenFactory;
    public final Provider fcmNotificationHandler;
    public final Provider imageLoader;
    /**
     * Factory form of the config use case, passed to other factories. The inject methods use
     * createFetchBuzzBoosterConfig() instead, and both paths end at the same scoped
     * configRepository.
     */
    public final FetchBuzzBoosterConfig_Factory fetchConfigFactory;
    public final ListEntryPointRepositoryImpl_Factory listEntryPointRepositoryFactory;
    public final RemoteCampaignDataSource_Factory remoteCampaignDataSourceFactory;
    public final CampaignRepositoryImpl_Factory campaignRepositoryFactory;
    public final CampaignActionServiceImpl_Factory campaignActionServiceFactory;
    public final PointRepositoryImpl_Factory pointRepositoryFactory;
    public final GifticonServiceImpl_Factory gifticonServiceFactory;
    /**
     * Unlike the neighbouring campaign, point and gifticon factories, this service is scoped, so
     * every request returns one instance.
     */
    public final Provider myRewardsService;

    /**
     * The strings differ in null handling. str and str2 go through InstanceFactory.create, which
     * throws NullPointerException on null, so a null app id fails during construction; str3 may be
     * null. DoubleCheck providers create their objects on the first get(), so the wrapped objects
     * are not created here.
     */
    public BuzzBoosterComponentImpl(Context context, String str, String str2, String str3) {
        this.appId = str;
        this.context = context;
        // Fields are assigned in dependency order. A qualified read such as this.gson before its
        // assignment compiles but yields null, which would be passed into a factory. Any new
        // provider must therefore be placed after the providers it takes.
        this.gson = DoubleCheck.provider(NetworkModule_Companion_ProvidesGsonFactory.create());
        Provider create = InstanceFactory.create(context);
        this.contextProvider = create;
        Provider provider = DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory.create(create));
        this.sharedPreferences = provider;
        this.localConfigDataSourceFactory = LocalBuzzBoosterConfigDataSource_Factory.create(this.gson, provider);
        // Also used by the remote config, event, FCM, campaign, point, gifticon and rewards
        // factories below, so this line must precede them.
        this.appIdProvider = InstanceFactory.create(str);
        // a missing value is provided as a shared null instance
        this.nullableStringProvider = InstanceFactory.createNullable(str3);
        // Read inside out. The AuthorizationTokenManager factory (context, app id) and
        // nullableStringProvider feed the header builder. The builder and the context feed the
        // header interceptor, and the interceptor feeds the client. Any token manager this chain
        // produces is a different object from the one built with new in inject(BuzzBooster).
        this.okHttpClient = DoubleCheck.provider(NetworkModule_Companion_ProvidesOkHttpClientFactory.create(DoubleCheck.provider(NetworkModule_Companion_ProvidesHeaderInterceptorFactory.create(this.contextProvider, DoubleCheck.provider(NetworkModule_Companion_ProvideHeaderBuilderFactory.create(this.nullableStringProvider, AuthorizationTokenManager_Factory.create(this.contextProvider, this.appIdProvider)))))));
        // Retrofit combines gson, the scoped client and str2, and the API is created from that
        // Retrofit. A null str2 throws here through InstanceFactory.create.
        Provider provider2 = DoubleCheck.provider(NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory.create(DoubleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(this.gson, this.okHttpClient, InstanceFactory.create(str2)))));
        this.buzzBoosterApi = provider2;
        // Combines the local config source (gson, SharedPreferences) with a remote config source
        // built from the app id and the API. Scoping the repository means every
        // FetchBuzzBoosterConfig shares it.
        this.configRepository = DoubleCheck.provider(BuzzBoosterConfigRepositoryImpl_Factory.create(this.localConfigDataSourceFactory, RemoteBuzzBoosterConfigDataSource_Factory.create(this.appIdProvider, provider2)));
        // The UUID provider is scoped and used here only by the remote event source, so every
        // event request from this source is built with one UUID instance.
        Provider provider3 = DoubleCheck.provider(RemoteEventDataSourceImpl_Factory.create(this.buzzBoosterApi, this.appIdProvider, DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory.create(this.contextProvider))));
        this.remoteEventDataSource = provider3;
        // Inside out: the event database from the context, then the local event data source, then
        // the event repository binding the remote source (provider3) and the local source, then
        // EventSender. Every layer is scoped, so one database and one repository serve the whole
        // component.
        this.eventSender = DoubleCheck.provider(EventSender_Factory.create(DoubleCheck.provider(BuzzBoosterModule_Companion_BindsEventRepositoryFactory.create(provider3, DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory.create(DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory.create(this.contextProvider))))))));
        Provider provider4 = DoubleCheck.provider(ErrorTrackerModule_Companion_ProvideErrorTrackerFactory.create(this.contextProvider));
        this.errorTracker = provider4;
        // The small-icon factory is unscoped, but it is handed to the scoped renderer, so the
        // renderer and whatever it obtains from that factory live as long as the renderer.
        this.notificationRenderer = DoubleCheck.provider(NotificationRenderer_Factory.create(this.contextProvider, NotificationSmallIconFactory_Factory.create(this.contextProvider)));
        Provider provider5 = DoubleCheck.provider(FCMServiceImpl_Factory.create(this.buzzBoosterApi, this.appIdProvider));
        this.fcmService = provider5;
        // The send and delete token use cases are unscoped factories over the one scoped
        // fcmService, so every instance they produce works against the same service.
        this.sendFcmTokenFactory = SendFCMToken_Factory.create(provider5);
        this.deleteFcmTokenFactory = DeleteFCMToken_Factory.create(this.fcmService);
        // The handler is scoped and built from the renderer, both token use-case factories and an
        // ActivityNavigator factory over the context.
        this.fcmNotificationHandler = DoubleCheck.provider(FCMNotificationHandler_Factory.create(this.notificationRenderer, this.sendFcmTokenFactory, this.deleteFcmTokenFactory, ActivityNavigator_Factory.create(this.contextProvider)));
        this.imageLoader = DoubleCheck.provider(ImageLoaderModule_Companion_ProvidesImageLoaderFactory.create());
        FetchBuzzBoosterConfig_Factory create3 = FetchBuzzBoosterConfig_Factory.create(this.configRepository);
        this.fetchConfigFactory = create3;
        this.listEntryPointRepositoryFactory = ListEntryPointRepositoryImpl_Factory.create(this.buzzBoosterApi, this.appIdProvider, create3);
        RemoteCampaignDataSource_Factory create4 = RemoteCampaignDataSource_Factory.create(this.buzzBoosterApi, this.appIdProvider);
        this.remoteCampaignDataSourceFactory = create4;
        // The campaign repository factory pairs the remote campaign source with a local source
        // over gson and the shared SharedPreferences.
        this.campaignRepositoryFactory = CampaignRepositoryImpl_Factory.create(create4, LocalCampaignDataSource_Factory.create(this.gson, this.sharedPreferences));
        this.campaignActionServiceFactory = CampaignActionServiceImpl_Factory.create(this.buzzBoosterApi);
        this.pointRepositoryFactory = PointRepositoryImpl_Factory.create(RemotePointDataSource_Factory.create(this.buzzBoosterApi, this.appIdProvider));
        this.gifticonServiceFactory = GifticonServiceImpl_Factory.create(this.buzzBoosterApi, GifticonModule_Companion_ProvidesGifticonMapperFactory.create(), this.appIdProvider);
        this.myRewardsService = DoubleCheck.provider(MyRewardsServiceImpl_Factory.create(this.buzzBoosterApi, this.appIdProvider));
    }

    @Override // com.zenvitec.booster.internal.di.BuzzBoosterComponent
    public BoosterBIComponent.Builder biComponent() {
        return new BoosterBIComponentBuilder(this.selfComponent);
    }

    @Override // com.zenvitec.booster.internal.di.BuzzBoosterComponent
    public UserComponent.Builder userComponent() {
        return new UserComponentBuilder(this.selfComponent);
    }

    @Override // com.zenvitec.booster.internal.di.BuzzBoosterComponent
    public void inject(BuzzBooster buzzBooster) {
        // createFetchBuzzBoosterConfig() is called three times in this method (here, for the
        // in-app navigator and for PageNavigator), giving three use-case objects over one config
        // repository.
        BuzzBooster_MembersInjector.injectFetchBuzzBoosterConfig(buzzBooster, createFetchBuzzBoosterConfig());
        // The providers are raw types, so get() returns Object and each result is cast; a provider
        // bound to another type would fail here with ClassCastException.
        BuzzBooster_MembersInjector.injectSendEvent(buzzBooster, new SendEvent((SendEventService) this.eventSender.get()));
        BuzzBooster_MembersInjector.injectErrorTracker(buzzBooster, (SentryLight) this.errorTracker.get());
        // Inside out: a remote in-app message source from the shared API and appId, a repository
        // over it, and FetchInAppMessages over that. A skip service over the shared
        // SharedPreferences and a fresh config use case complete the navigator.
        BuzzBooster_MembersInjector.injectInAppMessageNavigator(buzzBooster, new InAppMessageNavigator(new SkipInAppMessageService((SharedPreferences) this.sharedPreferences.get()), new FetchInAppMessages(new InAppMessageRepositoryImpl(new RemoteInAppMessageDataSource((BuzzBoosterApi) this.buzzBoosterApi.get(), this.appId))), createFetchBuzzBoosterConfig()));
        BuzzBooster_MembersInjector.injectFcmNotificationHandler(buzzBooster, (FCMNotificationHandler) this.fcmNotificationHandler.get());
        BuzzBooster_MembersInjector.injectLocalUserDataSource(buzzBooster, createLocalUserDataSource());
        BuzzBooster_MembersInjector.injectPageNavigator(buzzBooster, new PageNavigator(createFetchBuzzBoosterConfig()));
        BuzzBooster_MembersInjector.injectAuthorizationTokenManager(buzzBooster, new AuthorizationTokenManager(this.context, this.appId));
    }

    @Override // com.zenvitec.booster.internal.di.BuzzBoosterComponent
    public void inject(NotificationEntryActivity notificationEntryActivity) {
        // Gets a new LocalUserDataSource over the same SharedPreferences that BuzzBooster's data
        // source reads.
        NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(notificationEntryActivity, createLocalUserDataSource());
    }

    @Override // com.zenvitec.booster.internal.di.BuzzBoosterComponent
    public void inject(AttendanceCampaignView attendanceCampaignView) {
        // Every view and dialog injected from this component receives the same scoped ImageLoader.
        AttendanceCampaignView_MembersInjector.injectImageLoader(attendanceCampaignView, (ImageLoader) this.imageLoader.get());
    }

    @Override // com.zenvitec.booster.internal.di.BuzzBoosterComponent
    public void inject(AttendanceV2CampaignView attendanceV2CampaignView) {
        AttendanceV2CampaignView_MembersInjector.injectImageLoader(attendanceV2CampaignView, (ImageLoader) this.imageLoader.get());
    }

    @Override // com.zenvitec.booster.internal.di.BuzzBoosterComponent
    public void inject(BottomSheetDialog bottomSheetDialog) {
        BottomSheetDialog_MembersInjector.injectImageLoader(bottomSheetDialog, (ImageLoader) this.imageLoader.get());
        // The ActivityNavigator is built with new from the stored context on each injection.
        // Injecting a BottomSheetDialog and then ImageBanners gives both the same ImageLoader but
        // two separate ActivityNavigator objects.
        BottomSheetDialog_MembersInjector.injectActivityNavigator(bottomSheetDialog, new ActivityNavigator(this.context));
    }

    @Override // com.zenvitec.booster.internal.di.BuzzBoosterComponent
    public void inject(StampCampaignView stampCampaignView) {
        StampCampaignView_MembersInjector.injectImageLoader(stampCampaignView, (ImageLoader) this.imageLoader.get());
    }

    @Override // com.zenvitec.booster.internal.di.BuzzBoosterComponent
    public void inject(CalendarCell calendarCell) {
        CalendarCell_MembersInjector.injectImageLoader(calendarCell, (ImageLoader) this.imageLoader.get());
    }

    @Override // com.zenvitec.booster.internal.di.BuzzBoosterComponent
    public void inject(SecretRewardItem secretRewardItem) {
        SecretRewardItem_MembersInjector.injectImageLoader(secretRewardItem, (ImageLoader) this.imageLoader.get());
    }

    @Override // com.zenvitec.booster.internal.di.BuzzBoosterComponent
    public void inject(ImageBanners imageBanners) {
        ImageBanners_MembersInjector.injectImageLoader(imageBanners, (ImageLoader) this.imageLoader.get());
        ImageBanners_MembersInjector.injectActivityNavigator(imageBanners, new ActivityNavigator(this.context));
    }

    @Override // com.zenvitec.booster.internal.di.BuzzBoosterComponent
    public void inject(PageEntryView pageEntryView) {
        PageEntryView_MembersInjector.injectImageLoader(pageEntryView, (ImageLoader) this.imageLoader.get());
        PageEntryView_MembersInjector.injectActivityNavigator(pageEntryView, new ActivityNavigator(this.context));
    }

    @Override // com.zenvitec.booster.internal.di.BuzzBoosterComponent
    public void inject(BoxedInformationView boxedInformationView) {
        BoxedInformationView_MembersInjector.injectImageLoader(boxedInformationView, (ImageLoader) this.imageLoader.get());
    }

    @Override // com.zenvitec.booster.internal.di.BuzzBoosterComponent
    public void inject(OptInMarketingCampaignView optInMarketingCampaignView) {
        OptInMarketingCampaignView_MembersInjector.injectImageLoader(optInMarketingCampaignView, (ImageLoader) this.imageLoader.get());
    }

    @Override // com.zenvitec.booster.internal.di.BuzzBoosterComponent
    public void inject(CampaignResultView campaignResultView) {
        CampaignResultView_MembersInjector.injectImageLoader(campaignResultView, (ImageLoader) this.imageLoader.get());
    }

    @Override // com.zenvitec.booster.internal.di.BuzzBoosterComponent
    public void inject(ImageComponentView imageComponentView) {
        ImageComponentView_MembersInjector.injectImageLoader(imageComponentView, (ImageLoader) this.imageLoader.get());
    }

    @Override // com.zenvitec.booster.internal.di.BuzzBoosterComponent
    public void inject(PopUpDialog popUpDialog) {
        PopUpDialog_MembersInjector.injectImageLoader(popUpDialog, (ImageLoader) this.imageLoader.get());
    }

    @Override // com.zenvitec.booster.internal.di.BuzzBoosterComponent
    public void inject(GifticonActivity gifticonActivity) {
        GifticonActivity_MembersInjector.injectImageLoader(gifticonActivity, (ImageLoader) this.imageLoader.get());
    }

    /**
     * Builds a new use-case object on each call; the repository it wraps is the scoped one, so all
     * these instances share a single repository.
     */
    public final FetchBuzzBoosterConfig createFetchBuzzBoosterConfig() {
        return new FetchBuzzBoosterConfig((BuzzBoosterConfigRepository) this.configRepository.get());
    }

    /**
     * Builds a new data source on each call, each reading the one scoped SharedPreferences.
     */
    public final LocalUserDataSource createLocalUserDataSource() {
        return new LocalUserDataSource((SharedPreferences) this.sharedPreferences.get());
    }
}
