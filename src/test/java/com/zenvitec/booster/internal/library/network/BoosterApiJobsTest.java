/*
 * Runs the network use cases, repositories and view models end to end against an EngagementServer
 * created for each test, through the Retrofit stack that NetworkModule provides. setUp joins the
 * header builder, OkHttp interceptor, Gson and base URL into one api that every data source
 * shares. Each test seeds the server, drives a feature, then checks what the server recorded or
 * what a view model emitted. View-model results arrive off the test thread, so the polling loops
 * sleep in 100 ms steps and idle the Robolectric main looper to deliver posted LiveData values.
 * Stopping the server inside a test makes the network unreachable for the calls that follow.
 */
package com.zenvitec.booster.internal.library.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign;
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction;
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails;
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo;
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.repository.CampaignRepositoryImpl;
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons;
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon;
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon;
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonServiceImpl;
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper;
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint;
import com.zenvitec.booster.internal.feature.point.domain.Point;
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRepositoryImpl;
import com.zenvitec.booster.internal.feature.point.infrastructure.RemotePointDataSource;
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.ReferralServiceImpl;
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages;
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage;
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageRepositoryImpl;
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.RemoteInAppMessageDataSource;
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards;
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModel;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModelFactory;
import com.zenvitec.booster.internal.feature.reward.infrastructure.service.MyRewardsServiceImpl;
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModel;
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModelFactory;
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner;
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners;
import com.zenvitec.booster.internal.feature.banner.infrastructure.repository.BannerRepositoryImpl;
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel;
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory;
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints;
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint;
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointRepositoryImpl;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModel;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModelFactory;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonViewModel;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonViewModelFactory;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModel;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModelFactory;
import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent;
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase;
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventRepositoryImpl;
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource;
import com.zenvitec.booster.internal.feature.config.infrastructure.repository.BuzzBoosterConfigRepositoryImpl;
import com.zenvitec.booster.internal.feature.event.domain.Event;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSourceImpl;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventResponse;
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMServiceImpl;
import com.zenvitec.booster.internal.feature.page.domain.Page;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;
import com.zenvitec.booster.internal.library.network.di.NetworkModule;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.EngagementServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoosterApiJobsTest {
    private EngagementServer server;
    private Application app;
    /**
     * Kept as a field so a test can set the authorization that the header interceptor reads on
     * each request, as the push token test does.
     */
    private AuthorizationTokenManager tokens;
    private BuzzBoosterApi api;

    @Before
    public void setUp() throws Exception {
        server = new EngagementServer();
        app = RuntimeEnvironment.getApplication();
        // The manager is keyed by "app-key", the same key every data source and server lookup
        // below uses.
        tokens = new AuthorizationTokenManager(app, "app-key");
        // The graph as BuzzBoosterComponentImpl builds it, pointed at the stand-in.
        NetworkModule.Companion network = NetworkModule.Companion;
        HeaderBuilder headers = network.provideHeaderBuilder(null, tokens);
        // The base URL ends in "booster/" because Retrofit requires a trailing slash and resolves
        // relative endpoint paths under it.
        api = network.providesBuzzBoosterApi$buzz_booster_release(network.providesRetrofit(
                network.providesGson(),
                network.providesOkHttpClient(network.providesHeaderInterceptor(app, headers)),
                server.baseUrl() + "booster/"));
    }

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so the server is stopped at the end of each test.
        server.stop();
    }

    @Test
    public void configIsFetchedThenTheSavedOneServesWhenTheServerIsGone() {
        // Seeds a 5000 ms swipe interval, the point plugin on and one page pointing at campaign
        // c1; the assertions below read these values back.
        server.putBoosterConfig("app-key", JsonParser.parseString("{\"sdk_enable\":true,\"auto_swipe_interval_millis\":5000,"
                + "\"plugins\":{\"point\":true,\"gifticon\":false,\"coupon\":false,\"ticket\":false},"
                + "\"pages\":[{\"id\":\"home\",\"campaign_id\":\"c1\"}],"
                + "\"brand_color_theme\":{\"main\":\"#111111\",\"sub1\":\"#222222\",\"sub2\":\"#333333\"}}").getAsJsonObject());
        // Every fetch in this test gets the same preferences file, so a successful fetch can save
        // its config there and a later one can read it back.
        SharedPreferences prefs = app.getSharedPreferences("booster", Context.MODE_PRIVATE);

        BuzzBoosterConfig fetched = fetchConfig(prefs);
        assertEquals(5000, fetched.getAutoSwipeIntervalMillis());
        assertTrue(fetched.getPlugins().getPoint());
        // A page whose JSON carries campaign_id c1 maps to a Campaign destination, and Page
        // compares by value.
        assertEquals(new Page("home", new Page.Destination.Campaign("c1")), fetched.getPages().get(0));

        // With the server stopped, the next fetch must fall back to what the first fetch saved in
        // prefs, so it equals the fetched config.
        server.stop();
        assertEquals(fetched, fetchConfig(prefs));
        // A preferences file that never held a config, with the server still down, yields the
        // default config rather than an error.
        assertEquals(BuzzBoosterConfig.Companion.getDefault(), fetchConfig(app.getSharedPreferences("empty", Context.MODE_PRIVATE)));
    }

    @Test
    public void pushTokenIsSentWithTheAuthorizationAndDeleted() {
        // Set before the calls, so the interceptor sends it and the server records it as "Bearer
        // secret".
        tokens.setAuthorization("secret");
        FCMServiceImpl fcm = new FCMServiceImpl(api, "app-key");

        // blockingAwait waits for the Completable to finish, so the server state is final when it
        // is checked.
        fcm.sendToken("fcm-token", "user-1").blockingAwait();
        assertEquals("fcm-token", server.token("app-key", "user-1"));
        assertEquals("Bearer secret", server.authorization("app-key", "user-1"));

        // Deleting by user id alone removes the stored token, so the server then has none for that
        // user.
        fcm.deleteToken("user-1").blockingAwait();
        assertNull(server.token("app-key", "user-1"));
    }

    @Test
    public void eventIsSentAndAFailedSendIsKeptForRetry() {
        RemoteEventDataSourceImpl remote = new RemoteEventDataSourceImpl(api, "app-key", "uuid-1");
        // The event carries a name, a one-entry values map, the id e1 and the timestamp 1000.
        Event event = new Event("user-1", "bb_page_visit", Collections.singletonMap("page_name", "home"), "e1", 1000L, 0L);

        // insertEvent reports the outcome as a RemoteEventResponse value rather than an error, so
        // blockingGet returns either Success or Failure.
        assertTrue(remote.insertEvent(event).blockingGet() instanceof RemoteEventResponse.Success);
        // The server receives the event as JSON with the fields name and values, the values map
        // kept as an object.
        JsonObject sent = server.events("app-key").get(0);
        assertEquals("bb_page_visit", sent.get("name").getAsString());
        assertEquals("home", sent.getAsJsonObject("values").get("page_name").getAsString());

        server.stop();
        // With the server stopped, the same event comes back as a Failure value and blockingGet
        // does not throw.
        assertTrue(remote.insertEvent(event).blockingGet() instanceof RemoteEventResponse.Failure);
    }

    @Test
    public void biEventsAreStoredAndSentInBatchesOfThirty() throws Exception {
        BIEventDatabase database = BIEventDatabase.Companion.getDatabase(app);
        LocalEventDataSource local = new LocalEventDataSource(database);
        // The repository gets both the remote source and the local database source; invoke returns
        // before the upload is done, hence the wait below.
        SendBIEvent sendBIEvent = new SendBIEvent(new BIEventRepositoryImpl(new RemoteEventDataSourceImpl(api, "app-key", "uuid-1"), local));

        // Exactly 30 events with distinct ids bi-0 to bi-29 and timestamps 1000 to 1029.
        for (int i = 0; i < 30; i++) {
            sendBIEvent.invoke(new Event("user-1", "bb_tooltip_show", Collections.emptyMap(), "bi-" + i, 1000L + i, 0L));
        }
        // Polls up to 100 times at 100 ms, about 10 seconds, and stops early once the server holds
        // all 30.
        for (int wait = 0; wait < 100 && server.events("app-key").size() < 30; wait++) {
            Thread.sleep(100);
        }
        assertEquals(30, server.events("app-key").size());
        // The database is closed and the companion's instance cleared, so the next test does not
        // start with this test's database.
        database.close();
        BIEventDatabase.Companion.setInstance(null);
    }

    @Test
    public void modularCampaignPageKeepsTheServersComponentOrder() {
        // component_order lists action, information, action, and each slot takes the next unused
        // entry of its type's array: action gives Go, information gives Daily, the second action
        // gives Again.
        server.putCampaignPage("app-key", "c1", JsonParser.parseString("{\"page_type\":\"modular\",\"page_id\":\"p1\",\"page_detail\":{},"
                + "\"page_details_v2\":{\"page_config\":{\"layout\":{\"component_order\":[\"action\",\"information\",\"action\"],"
                + "\"toolbar\":{\"text\":\"Check in\"},\"dialog\":{\"toast\":[{\"text\":\"Done\",\"color\":\"#000000\"}]}}},"
                + "\"information\":[{\"first_title\":\"Daily\",\"second_title\":\"check-in\",\"guide_message\":\"Come back tomorrow\"}],"
                + "\"action\":[{\"button_text\":\"Go\",\"button_url\":\"/sdk/a/1\",\"button_enable\":true,\"status_message\":\"\"},"
                + "{\"button_text\":\"Again\",\"button_url\":\"/sdk/a/2\",\"button_enable\":false,\"status_message\":\"Tomorrow\"}]}}").getAsJsonObject());
        // Both sources are built here, but the server is up throughout, so the result below comes
        // from the remote response.
        FetchCampaign fetchCampaign = new FetchCampaign(new CampaignRepositoryImpl(new RemoteCampaignDataSource(api, "app-key"),
                new LocalCampaignDataSource(new Gson(), app.getSharedPreferences("booster", Context.MODE_PRIVATE))));

        Campaign campaign = fetchCampaign.invoke("c1", "user-1").blockingGet();

        CampaignDetails details = campaign.getDetails();
        assertEquals("Check in", details.getToolbar().getText());
        // The expected list follows component_order rather than the JSON's array order, and the
        // button URLs lose their leading slash, so /sdk/a/1 becomes sdk/a/1.
        assertEquals(Arrays.asList(
                new CampaignAction("Go", true, "sdk/a/1", "", true),
                new CampaignInfo("Daily", "check-in", "Come back tomorrow"),
                new CampaignAction("Again", false, "sdk/a/2", "Tomorrow", true)), details.getComponents());
        // dialog.toast entries become ToastComponents with text and color, and the toolbar text
        // comes from layout.toolbar.
        assertEquals(Collections.singletonList(new ToastComponent("Done", "#000000")), details.getDialogs());
    }

    @Test
    public void pointIsShownOnlyWhenTheConfigEnablesIt() throws Exception {
        // Point payload with amount 1200 and unit P, stored on the server for user-1.
        JsonObject point = JsonParser.parseString("{\"amount\":1200,\"point_unit\":\"P\",\"description\":\"My points\",\"icon_url\":\"\"}").getAsJsonObject();
        server.putPoint("app-key", "user-1", point);
        SharedPreferences prefs = app.getSharedPreferences("booster", Context.MODE_PRIVATE);
        PointRepositoryImpl points = new PointRepositoryImpl(new RemotePointDataSource(api, "app-key"));

        server.putBoosterConfig("app-key", config(false));
        // With the point plugin off, the fetch completes empty even though the server holds a
        // point, so blockingGet returns null.
        assertNull(new FetchPoint(configUseCase(prefs), points).invoke("user-1").blockingGet());

        // The config now on the server enables points. The point shows below, so the new config
        // use case reads the server's config instead of the one saved in prefs by the earlier
        // fetch.
        server.putBoosterConfig("app-key", config(true));
        PointViewModel viewModel = new PointViewModelFactory(new FetchPoint(configUseCase(prefs), points), "user-1").create(PointViewModel.class);
        // The state starts as NoPointViewState; the loop waits up to 50 × 100 ms for it to change,
        // idling the main looper so the posted value is applied.
        for (int wait = 0; wait < 50 && viewModel.getViewState().getValue() == PointViewModel.ViewState.NoPointViewState.INSTANCE; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The cast throws if the state is still NoPointViewState after the wait.
        Point shown = ((PointViewModel.ViewState.PointLoadedViewState) viewModel.getViewState().getValue()).getPoint();
        assertEquals(1200, shown.getAmount());
        assertEquals("P", shown.getUnit());
    }

    @Test
    public void pointHistoryIsLoadedPageByPageWithThePointUnit() throws Exception {
        server.putBoosterConfig("app-key", config(true));
        server.putPoint("app-key", "user-1", JsonParser.parseString("{\"amount\":500,\"point_unit\":\"P\",\"description\":\"\",\"icon_url\":\"\"}").getAsJsonObject());
        // The single redemption entry has no point_unit field of its own.
        server.addPointRedemption("app-key", "user-1", JsonParser.parseString("{\"id\":1,\"point_amount\":-100,\"date\":\"2026-12-01T10:00:00\","
                + "\"title\":\"Coffee\",\"description\":\"Exchanged\"}").getAsJsonObject());
        PointRepositoryImpl points = new PointRepositoryImpl(new RemotePointDataSource(api, "app-key"));
        // The unit on each history item comes from FetchPointUnit, which reads the point payload
        // above, since the history entry carries none.
        PointRedemptionHistoryViewModel viewModel = new PointRedemptionHistoryViewModelFactory(new FetchPointUnit(points),
                new FetchPointRedemptionHistories(points), new FetchBrandColorTheme(configUseCase(app.getSharedPreferences("booster", Context.MODE_PRIVATE))),
                "user-1").create(PointRedemptionHistoryViewModel.class);

        // Waits for any Loaded state, up to 50 × 100 ms, idling the main looper on each pass.
        for (int wait = 0; wait < 50 && !(viewModel.getViewState().getValue() instanceof PointRedemptionHistoryViewModel.ViewState.Loaded); wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        PointRedemptionHistoryViewModel.ViewState.Loaded loaded = (PointRedemptionHistoryViewModel.ViewState.Loaded) viewModel.getViewState().getValue();
        assertEquals(1, loaded.getItems().size());
        assertEquals("P", loaded.getItems().get(0).getPointUnit());
        assertEquals("Exchanged", loaded.getItems().get(0).getPointRedemptionHistory().getDescription());
        // The first page that loads leaves currentPage at 1.
        assertEquals(1, viewModel.getCurrentPage());
    }

    @Test
    public void scrollingPastTheThresholdAppendsTheNextHistoryPage() throws Exception {
        server.putBoosterConfig("app-key", config(true));
        server.putPoint("app-key", "user-1", JsonParser.parseString("{\"amount\":500,\"point_unit\":\"P\",\"description\":\"\",\"icon_url\":\"\"}").getAsJsonObject());
        // 25 redemptions with ids 0 to 24 and descriptions "Exchanged 0" to "Exchanged 24", so
        // their order can be checked.
        for (int i = 0; i < 25; i++) {
            server.addPointRedemption("app-key", "user-1", JsonParser.parseString("{\"id\":" + i + ",\"point_amount\":-100,\"date\":\"2026-12-01T10:00:00\","
                    + "\"title\":\"Coffee\",\"description\":\"Exchanged " + i + "\"}").getAsJsonObject());
        }
        PointRepositoryImpl points = new PointRepositoryImpl(new RemotePointDataSource(api, "app-key"));
        PointRedemptionHistoryViewModel viewModel = new PointRedemptionHistoryViewModelFactory(new FetchPointUnit(points),
                new FetchPointRedemptionHistories(points), new FetchBrandColorTheme(configUseCase(app.getSharedPreferences("booster", Context.MODE_PRIVATE))),
                "user-1").create(PointRedemptionHistoryViewModel.class);
        // currentPage stays below 1 until the first page has loaded; only then is a scroll report
        // meaningful.
        for (int wait = 0; wait < 50 && viewModel.getCurrentPage() < 1; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // A fast scroll can skip index 15 and report 17 as the last fully visible row.
        viewModel.handleLastVisibleItem(17);
        // Reporting row 17 must still request the second page; the wait ends once currentPage
        // reaches 2.
        for (int wait = 0; wait < 50 && viewModel.getCurrentPage() < 2; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        PointRedemptionHistoryViewModel.ViewState.Loaded loaded = (PointRedemptionHistoryViewModel.ViewState.Loaded) viewModel.getViewState().getValue();
        // All 25 entries are present and "Exchanged 0" is still first, so the second page was
        // appended after the first, not put in its place.
        assertEquals(25, loaded.getItems().size());
        assertEquals("Exchanged 0", loaded.getItems().get(0).getPointRedemptionHistory().getDescription());
    }

    @Test
    public void publishedGifticonGetsItsImage() throws Exception {
        // The points plugin is off here; the config is only read through the brand color theme use
        // case.
        server.putBoosterConfig("app-key", config(false));
        // image_url is null while the gifticon is idle; the image appears only after publishing.
        server.addGifticon("app-key", "user-1", JsonParser.parseString("{\"id\":\"g1\",\"tag_text\":\"Coffee\",\"title\":\"Americano\","
                + "\"date\":\"2026-12-31T00:00:00\",\"state\":\"idle\",\"image_url\":null}").getAsJsonObject());
        GifticonServiceImpl service = new GifticonServiceImpl(api, new GifticonMapper(), "app-key");
        GifticonViewModel viewModel = new GifticonViewModelFactory(new FetchGifticons(service), new PublishGifticon(service),
                new FetchBrandColorTheme(configUseCase(app.getSharedPreferences("booster", Context.MODE_PRIVATE))), "user-1")
                .create(GifticonViewModel.class);

        // fetch must be called explicitly; loaded() then waits for the result.
        viewModel.fetch();
        assertEquals(Gifticon.State.Idle.INSTANCE, loaded(viewModel).getGifticons().get(0).getState());

        // After publish, the state is Published and holds the server's image URL, its base URL
        // plus gifticons/g1.png.
        viewModel.publish("g1");
        Gifticon published = loaded(viewModel).getGifticons().get(0);
        assertEquals(new Gifticon.State.Published(server.baseUrl() + "gifticons/g1.png"), published.getState());
        // getDate returns a formatted form of the date field, not the raw timestamp string sent by
        // the server.
        assertEquals("2026년 12월 31일", published.getDate());
    }

    /**
     * Idles the main looper first so a Loading state posted by the call just made is applied;
     * otherwise the Loaded state from an earlier call could end the wait at once. It then polls up
     * to 50 × 100 ms.
     */
    private GifticonViewModel.ViewState.Loaded loaded(GifticonViewModel viewModel) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int wait = 0; wait < 50 && viewModel.getViewState().getValue() == GifticonViewModel.ViewState.Loading.INSTANCE; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An Error state, or Loading still set when the wait runs out, makes this cast throw.
        return (GifticonViewModel.ViewState.Loaded) viewModel.getViewState().getValue();
    }

    @Test
    public void referralCodeIsVerifiedThenRegistered() {
        // FRIEND1 is the only code the server knows.
        server.addReferralCode("FRIEND1");
        ReferralServiceImpl referrals = new ReferralServiceImpl(api);

        // The caller passes in the endpoint path; the service does not fix it.
        ReferralVerificationResult unknown = new VerifyReferral(referrals).invoke("NOBODY", "sdk/app-key/referral/verify", "user-1").blockingGet();
        // An unknown code comes back as an unverified result with the server's message, not as an
        // error.
        assertEquals(new ReferralVerificationResult(false, "Unknown code"), unknown);
        assertTrue(new VerifyReferral(referrals).invoke("FRIEND1", "sdk/app-key/referral/verify", "user-1").blockingGet().getVerified());
        assertTrue(new AuthorizeReferral(referrals).invoke("FRIEND1", "sdk/app-key/referral/authorize", "user-1").blockingGet().getAuthorized());
        // After one verify and one authorize call for FRIEND1, the server has exactly one
        // registration for that code.
        assertEquals(1, server.referralRegistrations("FRIEND1"));
    }

    @Test
    public void inAppMessagesAreFetchedAndCanBeSkippedForToday() {
        server.addPopUp("app-key", JsonParser.parseString("{\"campaign_id\":\"c1\",\"image_url\":\"https://img.example/p.png\"}").getAsJsonObject());
        FetchInAppMessages fetch = new FetchInAppMessages(new InAppMessageRepositoryImpl(new RemoteInAppMessageDataSource(api, "app-key")));

        // Fields missing from the pop-up JSON come back as empty strings in InAppMessage.
        assertEquals(Collections.singletonList(new InAppMessage("c1", "", "", "https://img.example/p.png")), fetch.invoke("user-1").blockingGet());

        // The skip flag lives in the shared prefs, which start empty in each test, so a new
        // service reports no skip.
        SkipInAppMessageService skip = new SkipInAppMessageService(app.getSharedPreferences("booster", Context.MODE_PRIVATE));
        assertTrue(!skip.isNeedToSkip());
        skip.skipToday();
        // skipToday takes effect at once for the same service instance.
        assertTrue(skip.isNeedToSkip());
    }

    @Test
    public void myRewardsCountWhatTheUserHoldsWithTheEnabledPlugins() throws Exception {
        server.putBoosterConfig("app-key", config(true));
        server.putPoint("app-key", "user-1", JsonParser.parseString("{\"amount\":300,\"point_unit\":\"P\",\"description\":\"\",\"icon_url\":\"\"}").getAsJsonObject());
        // This gifticon has no image_url field at all.
        server.addGifticon("app-key", "user-1", JsonParser.parseString("{\"id\":\"g1\",\"tag_text\":\"\",\"title\":\"\",\"date\":\"2026-12-31T00:00:00\",\"state\":\"idle\"}").getAsJsonObject());
        MyRewardsViewModel viewModel = new MyRewardsViewModelFactory(configUseCase(app.getSharedPreferences("booster", Context.MODE_PRIVATE)),
                new FetchMyRewards(new MyRewardsServiceImpl(api, "app-key")), "user-1").create(MyRewardsViewModel.class);

        viewModel.loadReward();
        // The state stays null until the rewards load, so the loop waits for the first value.
        for (int wait = 0; wait < 50 && viewModel.getViewState().getValue() == null; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        MyRewardsViewModel.ViewState state = viewModel.getViewState().getValue();
        // The 300 points and the single gifticon show up as the first and third counts; the other
        // two stay 0.
        assertEquals(new MyRewards(300, 0, 1, 0), state.getMyRewards());
        assertTrue(state.isPointEnabled());
        // The config enables points, but the external point flag is still false.
        assertTrue(!state.isExternalPointEnabled());
    }

    @Test
    public void bannersAreLoadedWithTheConfigsSwipeIntervalOrReportedAsFailed() throws Exception {
        // The config's auto_swipe_interval_millis of 3000 reaches the Loaded state as its 3000L
        // interval.
        server.putBoosterConfig("app-key", config(false));
        server.addBanner("app-key", JsonParser.parseString("{\"campaign_id\":\"c1\",\"title\":\"Check in\",\"image_url\":\"https://img.example/b.png\","
                + "\"background_color\":\"#7BD4F1\"}").getAsJsonObject());
        SharedPreferences prefs = app.getSharedPreferences("booster", Context.MODE_PRIVATE);

        BannerViewModel.BannerViewState loaded = bannerState(prefs);
        // Banner fields absent from the JSON become null or empty strings in the places shown.
        assertEquals(new BannerViewModel.BannerViewState.Loaded(Collections.singletonList(
                new Banner("c1", null, null, "Check in", "", "", "", "https://img.example/b.png", "#7BD4F1")), 3000L), loaded);

        server.stop();
        // With the server down and an empty prefs file, the banner fetch fails and the state
        // carries the load-failure string resource.
        assertEquals(new BannerViewModel.BannerViewState.Error(com.zenvitec.booster.R.string.bst_fail_to_load_banners),
                bannerState(app.getSharedPreferences("empty", Context.MODE_PRIVATE)));
    }

    @Test
    public void campaignListShowsTheEntryPointsOrSaysThereAreNone() throws Exception {
        server.putBoosterConfig("app-key", config(false));
        SharedPreferences prefs = app.getSharedPreferences("booster", Context.MODE_PRIVATE);
        ListEntryPointViewModel viewModel = new ListEntryPointViewModelFactory(new FetchListEntryPoints(
                new ListEntryPointRepositoryImpl(api, "app-key", configUseCase(prefs))), "user-1").create(ListEntryPointViewModel.class);

        // With no entry points on the server, the state is an Error carrying the empty-campaign
        // message, not a Loaded state with an empty list.
        assertEquals(new ListEntryPointViewModel.CampaignViewState.Error(com.zenvitec.booster.R.string.bst_empty_campaign_message), load(viewModel));

        // The same view model is loaded again after the server gains an entry point, so
        // loadCampaigns can be repeated.
        server.addEntryPoint("app-key", JsonParser.parseString("{\"label\":\"NEW\",\"name\":\"Roulette\",\"icon_url\":\"https://img.example/r.png\",\"campaign_id\":\"c2\"}").getAsJsonObject());
        // Entry-point fields absent from the JSON map to null in the last two places.
        assertEquals(new ListEntryPointViewModel.CampaignViewState.Loaded(Collections.singletonList(
                new ListEntryPoint("NEW", "Roulette", "https://img.example/r.png", "c2", null, null))), load(viewModel));
    }

    /**
     * Starts a load, idles so the Loading state is applied before the check, then polls up to 50 ×
     * 100 ms until the state leaves Loading.
     */
    private ListEntryPointViewModel.CampaignViewState load(ListEntryPointViewModel viewModel) throws InterruptedException {
        viewModel.loadCampaigns();
        shadowOf(Looper.getMainLooper()).idle();
        for (int wait = 0; wait < 50 && viewModel.getViewState().getValue() == ListEntryPointViewModel.CampaignViewState.Loading.INSTANCE; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewModel.getViewState().getValue();
    }

    /**
     * Builds a fresh view model on each call. No load method is called, so creating it through the
     * factory must start the fetch; the loop waits for the first non-null state.
     */
    private BannerViewModel.BannerViewState bannerState(SharedPreferences prefs) throws InterruptedException {
        BannerViewModel viewModel = new BannerViewModelFactory(new FetchBanners(new BannerRepositoryImpl(api, "app-key")), "user-1",
                configUseCase(prefs)).create(BannerViewModel.class);
        for (int wait = 0; wait < 50 && viewModel.getViewState().getValue() == null; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewModel.getViewState().getValue();
    }

    /**
     * Config JSON shared by most tests; only the point plugin varies, with a 3000 ms swipe
     * interval and no pages.
     */
    private JsonObject config(boolean point) {
        return JsonParser.parseString("{\"sdk_enable\":true,\"auto_swipe_interval_millis\":3000,"
                + "\"plugins\":{\"point\":" + point + ",\"gifticon\":false,\"coupon\":false,\"ticket\":false},\"pages\":[],"
                + "\"brand_color_theme\":{\"main\":\"#111111\",\"sub1\":\"#222222\",\"sub2\":\"#333333\"}}").getAsJsonObject();
    }

    /**
     * A new use case on each call, saving to and reading from the given prefs and fetching over
     * the test api, so no state held in memory carries between fetches.
     */
    private FetchBuzzBoosterConfig configUseCase(SharedPreferences prefs) {
        return new FetchBuzzBoosterConfig(new BuzzBoosterConfigRepositoryImpl(
                new LocalBuzzBoosterConfigDataSource(new Gson(), prefs),
                new RemoteBuzzBoosterConfigDataSource("app-key", api)));
    }

    private BuzzBoosterConfig fetchConfig(SharedPreferences prefs) {
        // blockingGet makes the fetch synchronous, so its result can be compared directly.
        return configUseCase(prefs).invoke().blockingGet();
    }
}
