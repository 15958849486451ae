/*
 * Starts each SDK screen the way a host would, through a public BuzzBooster call or the screen's
 * own start intent, after putting the data it needs on the shared EngagementServer. Each test then
 * checks what the screen renders or which activity it asks to start. texts, which
 * BoosterCampaignsTest reuses, flattens a view tree into its visible strings, and
 * BuzzBoosterTest.waitFor pumps the main looper until asynchronous loads land. Robolectric records
 * started activities instead of running them, so tests read the intent with getNextStartedActivity
 * and build the next screen from it. Server fixtures and the initialized singleton persist between
 * tests, so fixtures are added per test and setUp resets the user.
 */
package com.zenvitec.booster.external;

import static com.zenvitec.booster.external.BoosterCampaignsTest.find;
import static com.zenvitec.booster.external.BuzzBoosterTest.server;
import static com.zenvitec.booster.external.BuzzBoosterTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity;
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The SDK's screens, each started the way the SDK starts it, against the engagement stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoosterScreensTest {

    @Before
    public void setUp() throws Exception {
        // Shares the one server and SDK init with the other test classes.
        BuzzBoosterTest.initOnce();
        // The point and gifticon fixtures below are keyed by user-2; the rewards test switches to
        // its own user.
        BuzzBooster.setUser(new BuzzBoosterUser("user-2", null, Collections.emptyMap()));
    }

    /**
     * Pre-order walk, so strings come out in layout order. Only each TextView's own visibility is
     * checked, so text under a gone parent is still listed. Callers use contains and containsAll,
     * so order and duplicates do not matter.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Buttons and EditTexts are TextViews too, so their labels are included.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void attendanceCampaignShowsItsInformationButtonAndThisMonthsCalendar() throws Exception {
        // attended_date holds two days, matching the "2 days" in calendar_description. The
        // button_url is never followed in this test.
        server.putCampaignPage("app-key", "att-1", JsonParser.parseString("{\"page_type\":\"attendance_a_01\",\"page_id\":\"p1\",\"page_detail\":{"
                + "\"toolbar_text\":\"Attendance\",\"first_title\":\"Daily\",\"second_title\":\"check-in\",\"guide_message\":\"Come every day\","
                + "\"button_text\":\"Check in\",\"button_url\":\"/attend\",\"button_enable\":true,\"status_message\":\"2 days so far\","
                + "\"today\":\"2026-12-14\",\"start_date\":\"2026-12-01\",\"end_date\":\"2026-12-31\",\"highlight_icon\":null,"
                + "\"calendar_description\":[\"Attended \",\"2 days\"],\"attended_date\":[\"2026-12-01\",\"2026-12-02\"],"
                + "\"highlighted_date\":[],\"notice\":[\"One check-in a day\"],\"image_url\":null}}").getAsJsonObject());

        // Built from the screen's own intent factory rather than via showCampaign, so no host
        // activity is involved.
        ActivityController<CampaignActivity> controller = Robolectric.buildActivity(CampaignActivity.class,
                CampaignActivity.makeStartActivityIntent(RuntimeEnvironment.getApplication(), "att-1")).setup();
        View root = controller.get().getWindow().getDecorView();
        // "Check in" comes only from the server's page, so its presence means the response has
        // been rendered.
        waitFor(() -> texts(root).contains("Check in"));

        List<String> shown = texts(root);
        // The last expected string is the calendar's month heading, derived from the page's today
        // value.
        assertTrue(shown.toString(), shown.containsAll(List.of("Attendance", "Daily", "check-in", "Check in", "2 days so far", "• One check-in a day", "12월")));
        // December 2026 starts on a Tuesday: the grid opens with the last two days of November, and today is marked.
        assertTrue(shown.contains("30") && shown.contains("14") && shown.contains(controller.get().getString(R.string.bst_calendar_today_text)));
    }

    @Test
    public void bannerFragmentShowsTheAppsBanners() throws Exception {
        // Only the fields this test reads are given; title_first_text is the string the fragment
        // must show.
        server.addBanner("app-key", JsonParser.parseString("{\"campaign_id\":\"c1\",\"title_first_text\":\"Spin the wheel\",\"image_url\":\"https://img.example/b.png\","
                + "\"background_color\":\"#7BD4F1\"}").getAsJsonObject());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The callback passed is a no-op because nothing here triggers it; assertNotNull guards
        // the commit below.
        BannerFragment fragment = BuzzBooster.getBannerFragment(() -> { });
        assertNotNull(fragment);
        // commitNow attaches the fragment synchronously, so requireView works right away instead
        // of throwing.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Banners load after the view exists, so the wait polls the fragment's own view.
        waitFor(() -> texts(fragment.requireView()).contains("Spin the wheel"));
        assertTrue(texts(fragment.requireView()).contains("Spin the wheel"));
    }

    @Test
    public void inAppMessagesOpenTheirScreenWithOnePagePerMessage() throws Exception {
        // Two pop-ups under the same app key, so the screen must show two pages.
        server.addPopUp("app-key", JsonParser.parseString("{\"campaign_id\":\"c1\",\"image_url\":\"https://img.example/p.png\"}").getAsJsonObject());
        server.addPopUp("app-key", JsonParser.parseString("{\"campaign_id\":\"c2\",\"image_url\":\"https://img.example/q.png\"}").getAsJsonObject());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // The screen starts only after the pop-ups are fetched. peekNextStartedActivity waits
        // without consuming the intent, and getNextStartedActivity then takes it.
        BuzzBooster.getInstance().showInAppMessage(host);
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(InAppMessageActivity.class.getName(), started.getComponent().getClassName());

        InAppMessageActivity screen = Robolectric.buildActivity(InAppMessageActivity.class, started).setup().get();
        RecyclerView pages = screen.findViewById(R.id.imageRecyclerView);
        // One adapter item per registered pop-up.
        assertEquals(2, pages.getAdapter().getItemCount());
    }

    @Test
    public void pointScreenShowsTheBalanceAndTheRedemptionHistory() throws Exception {
        // The balance is shown inside a formatted string, so the check below looks for any text
        // containing 500.
        server.putPoint("app-key", "user-2", JsonParser.parseString("{\"amount\":500,\"point_unit\":\"P\",\"description\":\"\",\"icon_url\":\"\"}").getAsJsonObject());
        // A redemption is recorded with a negative point_amount.
        server.addPointRedemption("app-key", "user-2", JsonParser.parseString("{\"id\":1,\"point_amount\":-100,\"date\":\"2026-12-01T10:00:00\","
                + "\"title\":\"Coffee\",\"description\":\"Exchanged\"}").getAsJsonObject());

        PointRedemptionHistoryActivity screen = Robolectric.buildActivity(PointRedemptionHistoryActivity.class,
                PointRedemptionHistoryActivity.makeStartActivityIntent(RuntimeEnvironment.getApplication())).setup().get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("Coffee"));

        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("Coffee") && shown.stream().anyMatch(t -> t.contains("500")));
    }

    @Test
    public void homeListsTheCampaignsAndATapOpensTheCampaign() throws Exception {
        // A single entry point that links to campaign c2.
        server.addEntryPoint("app-key", JsonParser.parseString("{\"label\":\"NEW\",\"name\":\"Roulette\",\"icon_url\":\"https://img.example/r.png\",\"campaign_id\":\"c2\"}").getAsJsonObject());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("Roulette"));

        RecyclerView list = home.findViewById(R.id.campaignRecyclerView);
        // Row 0 must already be bound, which the wait for "Roulette" ensures; otherwise
        // findViewHolderForAdapterPosition returns null.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CampaignActivity.class.getName(), started.getComponent().getClassName());
        // The campaign travels as the "campaignId" string extra, the same key the notification
        // intent below uses.
        assertEquals("c2", started.getStringExtra("campaignId"));
    }

    @Test
    public void aTappedNotificationOpensItsCampaignOnce() {
        // A "BuzzBooster" extra holding the string "true" plus a campaignId is what
        // hasUnhandledNotificationClick recognizes as a tapped notification.
        Intent intent = new Intent().putExtra("BuzzBooster", "true").putExtra("campaignId", "c3");
        Activity host = Robolectric.buildActivity(Activity.class, intent).setup().get();
        assertTrue(BuzzBooster.hasUnhandledNotificationClick(host));

        // No wait is needed: the campaign start is recorded synchronously.
        BuzzBooster.handleNotification(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CampaignActivity.class.getName(), started.getComponent().getClassName());
        // The started campaign is flagged as entered from a notification.
        assertTrue(started.getBooleanExtra("isBuzzBoosterNotificationEntry", false));
        // Handling consumes the click, so the host no longer reports it as unhandled, which is
        // what keeps the campaign from opening twice.
        assertTrue(!BuzzBooster.hasUnhandledNotificationClick(host));
    }

    @Test
    public void referralCodeIsVerifiedThenRegistered() throws Exception {
        // FRIEND2 is the only code the server will accept.
        server.addReferralCode("FRIEND2");
        // input_url and validate_url are the referral endpoints the screen posts to;
        // reward_message fills the dialog shown once registration succeeds.
        server.putCampaignPage("app-key", "referral", JsonParser.parseString("{\"page_type\":\"referral_a_01\",\"page_id\":\"r1\",\"page_detail\":{"
                + "\"toolbar_text\":\"Invite\",\"first_title\":\"Invite\",\"second_title\":\"friends\",\"guide_message\":\"\",\"code\":\"ME123\","
                + "\"code_description\":\"\",\"button_text\":\"Copy\",\"status_message\":\"\",\"navigate_enable\":true,\"referral_message\":\"Join\","
                + "\"notice\":[],\"error_message\":\"\",\"reward_message\":{\"title\":\"Welcome gift\",\"body\":\"100 points\",\"button_text\":\"OK\"},\"input_url\":\"/sdk/app-key/referral/verify\",\"validate_url\":\"/sdk/app-key/referral/authorize\","
                + "\"current_registered\":0}}").getAsJsonObject());
        // The start intent carries no campaign id; the page is registered under "referral".
        ReferralActivity screen = Robolectric.buildActivity(ReferralActivity.class,
                ReferralActivity.makeStartActivityIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((EditText) screen.findViewById(R.id.referralCodeEditText)).setText("FRIEND2");

        // On success, verification replaces the verify button's label with the success string,
        // which is how the test detects it.
        screen.findViewById(R.id.verificationButton).performClick();
        String verified = screen.getString(R.string.bst_referral_verify_success);
        waitFor(() -> verified.equals(((TextView) screen.findViewById(R.id.verificationButton)).getText().toString()));
        assertEquals(verified, ((TextView) screen.findViewById(R.id.verificationButton)).getText().toString());

        screen.findViewById(R.id.completeButton).performClick();
        // The reward dialog showing is the sign that registration has finished.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Exactly one registration for the code: completing once must not register it twice.
        assertEquals(1, server.referralRegistrations("FRIEND2"));
        Dialog reward = ShadowDialog.getLatestDialog();
        List<String> shown = texts(reward.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Welcome gift", "100 points", "OK")));

        // Closing the reward message closes the screen.
        reward.findViewById(R.id.confirmButton).performClick();
        // Runs any work the dialog's click posted to the main looper before checking that the
        // screen is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void myRewardsCountTheGifticonsAndOpenTheirList() throws Exception {
        // A user of its own, so gifticons added for user-2 elsewhere cannot change the expected
        // count of 1.
        BuzzBooster.setUser(new BuzzBoosterUser("user-4", null, Collections.emptyMap()));
        server.addGifticon("app-key", "user-4", JsonParser.parseString("{\"id\":\"g1\",\"tag_text\":\"\",\"title\":\"Latte\","
                + "\"date\":\"2026-12-31T00:00:00\",\"state\":\"idle\"}").getAsJsonObject());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Texts are read only from the rewards container, so the "1" badge cannot be matched
        // anywhere else on the home screen.
        View rewards = home.findViewById(R.id.myRewardsContainerView);
        String gifticons = home.getString(R.string.bst_gifticon_title);
        waitFor(() -> texts(rewards).contains(gifticons));

        // The config enables gifticons and the external point exchange: one button each, the gifticons with their count.
        assertTrue(texts(rewards).toString(), texts(rewards).containsAll(List.of(home.getString(R.string.bst_point_exchange), gifticons, "1")));
        // find climbs from the title label to the clickable button around it.
        find(rewards, gifticons).performClick();
        assertEquals(GifticonListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gifticonListPublishesAnIdleGifticonThenShowsItsImage() throws Exception {
        // An idle gifticon is offered for publishing before it can be shown.
        server.addGifticon("app-key", "user-2", JsonParser.parseString("{\"id\":\"g2\",\"tag_text\":\"Coffee\",\"title\":\"Americano\","
                + "\"date\":\"2026-12-31T00:00:00\",\"state\":\"idle\"}").getAsJsonObject());
        GifticonListActivity list = Robolectric.buildActivity(GifticonListActivity.class,
                GifticonListActivity.makeStartActivityIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView rows = list.findViewById(R.id.gifticonRecyclerView);
        waitFor(() -> texts(rows).contains("Americano"));
        String publish = list.getString(R.string.bst_gifticon_publish);
        String show = list.getString(R.string.bst_gifticon_show);
        assertTrue(texts(rows).toString(), texts(rows).contains(publish));

        // The first click on an idle row publishes it, and the row's label switches from publish
        // to show.
        find(rows, "Americano").performClick();
        waitFor(() -> texts(rows).contains(show));
        assertTrue(texts(rows).toString(), texts(rows).contains(show) && !texts(rows).contains(publish));

        // A second click on the now-published row opens the detail screen instead.
        find(rows, "Americano").performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(GifticonActivity.class.getName(), started.getComponent().getClassName());
        // The image URL is built from the server's base URL and the gifticon id, and it travels
        // inside a bundle extra.
        assertEquals(server.baseUrl() + "gifticons/g2.png", started.getBundleExtra("GIFTICON_DETAIL_ACTIVITY_BUNDLE").getString("IMAGE_URL"));
    }

    @Test
    public void externalPointExchangeLoadsTheConfigsLandingPage() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The exchange screen loads the external_point landing_url from the config registered in
        // BuzzBoosterTest.initOnce.
        BuzzBooster.getInstance().showNaverPayExchange(host);
        ExternalPointExchangeActivity screen = Robolectric.buildActivity(ExternalPointExchangeActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = screen.findViewById(R.id.webView);
        // The WebView loads after setup, so the wait runs until some URL has been recorded.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);

        assertEquals("https://pay.example/swap", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void pagesOpenTheirDeepLinkOrTheirCampaign() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // "event" and "wheel" are the config's page ids: the first maps to a deep link, the second
        // to a campaign id.
        BuzzBooster.getInstance().showPage(host, "event");
        // peek leaves the intent in place and get removes it, so the second wait sees only the
        // intent from the second showPage.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("everland://event"), started.getData());

        BuzzBooster.getInstance().showPage(host, "wheel");
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        started = shadowOf(host).getNextStartedActivity();
        // A page with a campaign_id opens CampaignActivity rather than a view intent.
        assertEquals(CampaignActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("roulette-1", started.getStringExtra("campaignId"));
    }
}
