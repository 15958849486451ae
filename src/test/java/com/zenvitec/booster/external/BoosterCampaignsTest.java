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
import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity;
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponentView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        BuzzBoosterTest.initOnce();
        BuzzBooster.setUser(new BuzzBoosterUser("user-3", null, Collections.emptyMap()));
    }

    private static View open(String campaignId, String shownText) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BuzzBooster.getInstance().showCampaign(host, campaignId);
        View root = Robolectric.buildActivity(CampaignActivity.class, shadowOf(host).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
        waitFor(() -> texts(root).contains(shownText));
        return root;
    }

    /** The view showing text, or its nearest clickable ancestor. */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            return target.isClickable() ? target : view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) found.addAll(all(((ViewGroup) view).getChildAt(i), type));
        return found;
    }

    @Test
    public void stampCampaignTakesPartOnceAndThenShowsTheCardWithoutItsButton() throws Exception {
        String stamp = "\"page_type\":\"stamp_a_01\",\"page_id\":\"s1\",\"page_detail\":{\"toolbar_text\":\"Stamps\",\"first_title\":\"Collect\","
                + "\"second_title\":\"stamps\",\"guide_message\":\"One a day\",\"stamp\":{\"column_count\":3,\"missions\":["
                + "{\"icon_url\":\"https://img.example/1.png\",\"name\":\"Day 1\"},{\"icon_url\":\"https://img.example/2.png\",\"name\":\"Day 2\"}]},"
                + "\"notice\":[\"Ends soon\"],\"layout\":{\"component_order\":[\"information\",\"stamp\",\"notice\"]},"
                + "\"participate_url\":\"/sdk/app-key/campaigns/stamp-1/participate\",\"participate_button_text\":\"Join\",\"participated\":";
        server.putCampaignPage("app-key", "stamp-1", JsonParser.parseString("{" + stamp + "false}}").getAsJsonObject());
        server.putCampaignPage("app-key", "stamp-1/participate", JsonParser.parseString("{" + stamp + "true}}").getAsJsonObject());
        View root = open("stamp-1", "Join");
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("Stamps", "Collect", "stamps", "Day 1", "Day 2", "• Ends soon")));

        find(root, "Join").performClick();
        waitFor(() -> !texts(root).contains("Join"));
        assertEquals(List.of("user-3 campaigns/stamp-1/participate"), server.campaignActions().subList(server.campaignActions().size() - 1, server.campaignActions().size()));
        assertTrue(texts(root).containsAll(List.of("Collect", "Day 1", "Day 2")) && !texts(root).contains("Join"));
    }
}
