/*
 * Drives each kind of campaign page end to end. A test registers JSON page bodies on the shared
 * EngagementServer, under a campaign id and under "id/action" keys. open then asks the SDK to show
 * the campaign from a plain host activity and builds the CampaignActivity that the SDK asked to
 * start. The test clicks or touches views found by their text and waits for the page to re-render
 * from the action's response. Server and SDK state persist through BuzzBoosterTest's one-time
 * init, so setUp only switches the current user, whose id prefixes every recorded campaign action.
 */
package com.zenvitec.booster.external;

import static com.zenvitec.booster.external.BoosterScreensTest.texts;
import static com.zenvitec.booster.external.BuzzBoosterTest.server;
import static com.zenvitec.booster.external.BuzzBoosterTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity;
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponentView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Campaign pages of each kind, opened as BuzzBooster.showCampaign opens them, taken part in against the
 * engagement stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoosterCampaignsTest {

    @Before
    public void setUp() throws Exception {
        // initOnce returns early after the first call in the process, so the server, the SDK init
        // and the fetched config are shared with every other test class.
        BuzzBoosterTest.initOnce();
        // Every test here runs as user-3, and the assertions on server.campaignActions() match
        // strings beginning with that id.
        BuzzBooster.setUser(new BuzzBoosterUser("user-3", null, Collections.emptyMap()));
    }

    /**
     * The page for campaignId must be registered before this is called. shownText is the text
     * whose appearance marks the page as rendered; if it never appears, waitFor simply gives up
     * and the caller's assertions fail instead.
     */
    private static View open(String campaignId, String shownText) throws InterruptedException {
        // showCampaign needs a started activity to launch from; Robolectric records the intent it
        // fires rather than starting the screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BuzzBooster.getInstance().showCampaign(host, campaignId);
        // getNextStartedActivity consumes the intent showCampaign recorded, so the
        // CampaignActivity is built with exactly the extras the SDK put on it.
        View root = Robolectric.buildActivity(CampaignActivity.class, shadowOf(host).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
        // Page content arrives asynchronously from the server, so this pumps the main looper until
        // shownText is among the visible texts.
        waitFor(() -> texts(root).contains(shownText));
        return root;
    }

    /** The view showing text, or its nearest clickable ancestor. */
    static View find(View view, String text) {
        // The whole text must match exactly, and unlike texts, this ignores visibility, so a
        // hidden label still counts as found.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            // When no ancestor is clickable, the label itself is returned. That lets a test assert
            // isClickable() is false on it, as the locked reward check does.
            return target.isClickable() ? target : view;
        }
        // Depth-first in child order, so the first match in layout order wins. The loop condition
        // doubles as the ViewGroup check, so leaf views skip the loop entirely.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        // Null when nothing in this subtree shows the text. Callers dereference the result
        // directly, so a missing label surfaces as a NullPointerException.
        return null;
    }

    /**
     * Collects every view of the given type in pre-order, including view itself; visibility is not
     * checked.
     */
    private static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) found.addAll(all(((ViewGroup) view).getChildAt(i), type));
        return found;
    }

    @Test
    public void stampCampaignTakesPartOnceAndThenShowsTheCardWithoutItsButton() throws Exception {
        // The body is left open after "participated": so the first page and the participate
        // response differ only in false versus true.
        String stamp = "\"page_type\":\"stamp_a_01\",\"page_id\":\"s1\",\"page_detail\":{\"toolbar_text\":\"Stamps\",\"first_title\":\"Collect\","
                + "\"second_title\":\"stamps\",\"guide_message\":\"One a day\",\"stamp\":{\"column_count\":3,\"missions\":["
                + "{\"icon_url\":\"https://img.example/1.png\",\"name\":\"Day 1\"},{\"icon_url\":\"https://img.example/2.png\",\"name\":\"Day 2\"}]},"
                + "\"notice\":[\"Ends soon\"],\"layout\":{\"component_order\":[\"information\",\"stamp\",\"notice\"]},"
                + "\"participate_url\":\"/sdk/app-key/campaigns/stamp-1/participate\",\"participate_button_text\":\"Join\",\"participated\":";
        // With participated false, the page shows the Join button.
        server.putCampaignPage("app-key", "stamp-1", JsonParser.parseString("{" + stamp + "false}}").getAsJsonObject());
        // The key is the tail of participate_url; posting to it answers with this body, whose
        // participated true must hide the button.
        server.putCampaignPage("app-key", "stamp-1/participate", JsonParser.parseString("{" + stamp + "true}}").getAsJsonObject());
        View root = open("stamp-1", "Join");
        // Notice lines render with a leading bullet, so the expected string is "• Ends soon". The
        // first argument is the failure message JUnit prints, listing everything visible.
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("Stamps", "Collect", "stamps", "Day 1", "Day 2", "• Ends soon")));

        find(root, "Join").performClick();
        // The button vanishing is the sign that the participate response has been rendered.
        waitFor(() -> !texts(root).contains("Join"));
        // A recorded action is the user id, a space, then the request path after the app key.
        assertTrue(server.campaignActions().contains("user-3 campaigns/stamp-1/participate"));
        // The title and missions must survive the re-render; only the button goes away.
        assertTrue(texts(root).containsAll(List.of("Collect", "Day 1", "Day 2")) && !texts(root).contains("Join"));
    }

    @Test
    public void optInMarketingButtonCallsTheHostsListenerWhileTheHostKeepsItEnabled() throws Exception {
        // This page has no participate URL; its button only reaches the listener the host
        // registers on the singleton.
        server.putCampaignPage("app-key", "opt-in", JsonParser.parseString("{\"page_type\":\"opt_in_marketing_a_01\",\"page_id\":\"o1\",\"page_detail\":{"
                + "\"image_url\":\"https://img.example/o.png\",\"button_text\":\"Agree\",\"button_enable\":true,\"button_visibility\":true,"
                + "\"toolbar_text\":\"Marketing\",\"notice\":[\"You can opt out any time\"]}}").getAsJsonObject());
        // The listener receives the Activity; collecting the activities counts the calls.
        List<Activity> clicked = new ArrayList<>();
        // Must be registered before the click, since performClick delivers to it synchronously and
        // the count is checked without waiting.
        BuzzBooster.getInstance().setOptInMarketingCampaignMoveButtonClickListener(clicked::add);
        View root = open("opt-in", "Agree");
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("Marketing", "• You can opt out any time")));

        View button = find(root, "Agree");
        button.performClick();
        assertEquals(1, clicked.size());
        // The host disables the button through the singleton, and the view picks up the change
        // asynchronously, hence the wait.
        BuzzBooster.getInstance().setOptInMarketingMoveButtonIsEnabled(false);
        waitFor(() -> !button.isEnabled());
        assertFalse(button.isEnabled());
        // The listener lives on the process-wide singleton; removing it keeps later tests from
        // feeding it clicks.
        BuzzBooster.getInstance().removeOptInMarketingCampaignMoveButtonClickListener();
    }

    /**
     * Builds the same modular roulette page for each step. progress is raw JSON for the wheel's
     * state, and button and enabled set the action button; the toolbar and the six items stay
     * identical across all three responses.
     */
    private static String roulette(String progress, String button, boolean enabled) {
        return "{\"page_type\":\"modular\",\"page_id\":\"r1\",\"page_detail\":{},\"page_details_v2\":{\"page_config\":{\"layout\":{"
                + "\"component_order\":[\"roulette\",\"action\"],\"toolbar\":{\"text\":\"Lucky wheel\"}}},"
                + "\"roulette\":[{\"progress\":" + progress + ",\"items\":[\"10P\",\"20P\",\"50P\",\"100P\",\"Coffee\",\"Miss\"]}],"
                + "\"action\":[{\"button_text\":\"" + button + "\",\"button_url\":\"/sdk/app-key/campaigns/roulette-1/spin\",\"button_enable\":" + enabled
                + ",\"status_message\":\"\"}]}}";
    }

    @Test
    public void rouletteSpinsToTheServersResultAndReportsTheEnd() throws Exception {
        // First page: idle wheel, enabled Spin button.
        server.putCampaignPage("app-key", "roulette-1", JsonParser.parseString(roulette("{\"state\":\"idle\"}", "Spin", true)).getAsJsonObject());
        // The spin response carries result_index 2, which selects the third item ("50P"), and a
        // done_url for the page to post once the spin has finished.
        server.putCampaignPage("app-key", "roulette-1/spin", JsonParser.parseString(roulette(
                "{\"state\":\"running\",\"result_index\":2,\"done_url\":\"/sdk/app-key/campaigns/roulette-1/done\"}", "Spinning", false)).getAsJsonObject());
        server.putCampaignPage("app-key", "roulette-1/done", JsonParser.parseString(roulette("{\"state\":\"done\"}", "Come back tomorrow", false)).getAsJsonObject());
        View root = open("roulette-1", "Spin");

        find(root, "Spin").performClick();
        waitFor(() -> texts(root).contains("Spinning"));
        // Advances the main looper clock by four seconds so the spin animation completes without
        // real waiting; only after that does the page post to done_url.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        waitFor(() -> texts(root).contains("Come back tomorrow"));

        assertTrue(texts(root).toString(), texts(root).contains("Come back tomorrow"));
        // containsAll checks that both actions reached the server, regardless of their order.
        assertTrue(server.campaignActions().containsAll(List.of("user-3 campaigns/roulette-1/spin", "user-3 campaigns/roulette-1/done")));
    }

    @Test
    public void scratchLotteryThatCannotBeScratchedYetSendsItsBlockedAction() throws Exception {
        // The %s slot sits inside page_config after layout. It is empty for the first page and
        // carries a dialog block in the blocked response.
        String page = "{\"page_type\":\"modular\",\"page_id\":\"l1\",\"page_detail\":{},\"page_details_v2\":{\"page_config\":{\"layout\":{"
                + "\"component_order\":[\"information\",\"scratch_lottery\"]%s}},"
                + "\"information\":[{\"first_title\":\"Scratch\",\"second_title\":\"and win\",\"guide_message\":\"Visit the shop first\"}],"
                + "\"scratch_lottery\":[{\"state\":\"idle\",\"result\":\"500P\",\"scratchable\":false,"
                + "\"done_url\":\"/sdk/app-key/campaigns/lottery-1/done\",\"mot_url\":\"/sdk/app-key/campaigns/lottery-1/blocked\"}]}}";
        // Formatting with an empty string yields the page without a dialog.
        server.putCampaignPage("app-key", "lottery-1", JsonParser.parseString(String.format(page, "")).getAsJsonObject());
        // mot_url is posted when a scratch is refused. Its response carries a toast in
        // page_config's dialog, which the test reads back through ShadowToast.
        server.putCampaignPage("app-key", "lottery-1/blocked", JsonParser.parseString(String.format(page,
                ",\"dialog\":{\"toast\":[{\"text\":\"Visit the shop to scratch\",\"color\":\"#000000\"}]}")).getAsJsonObject());
        View root = open("lottery-1", "Scratch");
        // Takes the first scratch view in layout order; the page's component_order has exactly one
        // scratch_lottery.
        ScratchLotteryComponentView lottery = all(root, ScratchLotteryComponentView.class).get(0);

        // A MotionEvent's down time and event time use the uptime clock, so both are set to now
        // for a fresh touch.
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at 10,10 is enough: with scratchable false, the first touch already
        // triggers the blocked action, without any drag.
        lottery.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        waitFor(() -> "Visit the shop to scratch".equals(ShadowToast.getTextOfLatestToast()));

        // The blocked action must have reached the server as well as producing the toast.
        assertTrue(server.campaignActions().contains("user-3 campaigns/lottery-1/blocked"));
        assertEquals("Visit the shop to scratch", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secretRewardOpensTheEnabledSideOnly() throws Exception {
        // One template serves both states: the first %s is the enabled reward's button text and
        // the second is its status. The second reward is fixed as disabled with its own URL, so
        // any request for it would add a second secret-1 action.
        String attendance = "{\"page_type\":\"attendance_c_01\",\"page_id\":\"a2\",\"page_detail\":{\"toolbar_text\":\"Check in\",\"button_text\":\"Check in\","
                + "\"button_url\":\"/sdk/app-key/campaigns/secret-1/attend\",\"button_enabled\":false,\"today\":\"2026-12-14\",\"start_date\":\"2026-12-01\","
                + "\"end_date\":\"2026-12-31\",\"calendar_description\":[\"Attended \",\"9 days\"],\"attended_dates\":[],\"highlighted_dates\":[],\"notice\":[],"
                + "\"secret_rewards\":[{\"background_color\":\"#FFF4E5\",\"title\":\"7 days\",\"button_text\":\"%s\",\"status\":\"%s\","
                + "\"button_url\":\"/sdk/app-key/campaigns/secret-1/open\",\"image_url\":null},{\"background_color\":\"#E5F4FF\",\"title\":\"14 days\","
                + "\"button_text\":\"Locked\",\"status\":\"disabled\",\"button_url\":\"/sdk/app-key/campaigns/secret-1/open14\",\"image_url\":null}]}}";
        server.putCampaignPage("app-key", "secret-1", JsonParser.parseString(String.format(attendance, "Open", "enabled")).getAsJsonObject());
        server.putCampaignPage("app-key", "secret-1/open", JsonParser.parseString(String.format(attendance, "Opened", "rewarded")).getAsJsonObject());
        View root = open("secret-1", "Open");

        // find returns a non-clickable view only when neither the label nor any ancestor takes
        // clicks.
        assertFalse(find(root, "Locked").isClickable());
        // The response renders the same reward as rewarded, labelled "Opened".
        find(root, "Open").performClick();
        waitFor(() -> texts(root).contains("Opened"));

        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("7 days", "Opened", "14 days", "Locked")));
        // Exactly one action mentions secret-1: the open request. The attend button is disabled
        // and the locked reward never sends.
        assertEquals(1, server.campaignActions().stream().filter(a -> a.contains("secret-1")).count());
    }
}
