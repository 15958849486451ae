/*
 * Robolectric tests drive the offerwall library end to end through its public EltetecOfferwall
 * calls. Each test configures the offerwall, starts a screen or view, answers the consent dialog
 * where one appears, and polls with ServerQueue.await until the expected text, request or result
 * arrives from the OfferwallServer that setUp installs. Helper methods walk the view tree to
 * gather texts and views of a given type, count the rows of the offer list, and check which
 * activity was started before building it. startNext removes the intent it reads from the queue,
 * so screens are started and read one at a time.
 */
package com.eltetec.offerwall.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.eltetec.offerwall.EltetecOfferwall;
import com.eltetec.offerwall.R;
import com.eltetec.offerwall.stub.OfferwallServer;
import com.eltetec.offerwall.ui.common.impl.EltetecCloseImpl;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketActivity;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketAuthActivity;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketAuthResultActivity;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketTermActivity;
import com.eltetec.offerwall.util.point.model.EltetecAdPointInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The offerwall's jobs as the app starts them, through EltetecOfferwall, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowAdvertisingIdClient.class,
        instrumentedPackages = "com.google.android.gms.ads.identifier")
public class OfferwallEntryTest {

    /**
     * Taken fresh from Robolectric before each test. Started activities and shown toasts are read
     * back through shadows of this application.
     */
    private Application context;
    /**
     * Returned by ServerQueue.install. The tests read its recorded request names, the SMS codes it
     * sent and the inquiries it received.
     */
    private OfferwallServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The first test's check on the first two requests relies on the log of the server
        // returned here starting with that test's own calls.
        server = ServerQueue.install(context);
    }

    /** The set-up of the web-view app's offerwall plugin. */
    private EltetecOfferwall initAsTheApp(String pubKey) {
        // Every option is set explicitly on each call, so a test or loop iteration that calls this
        // again leaves none of these options at an earlier call's value.
        EltetecOfferwall offerwall = EltetecOfferwall.getInstance();
        // The key decides which screen opens. ELTETEC_APP_KEY leads to EltetecDefaultActivity,
        // 910693 leads to the ticket terms screen, and the codes in the publisher table lead to
        // their own activities.
        offerwall.init(context, pubKey, "user-1");
        offerwall.setEnableTab(true);
        offerwall.setEnableScrollTopButton(true);
        offerwall.setAdDetail(true);
        offerwall.setDisableCPS(false);
        offerwall.setOrientationLandscape(false);
        offerwall.setOfferwallUnity(false);
        offerwall.setDarkMode(0);
        // The first test expects this exact title in the default screen's header.
        offerwall.setOfferwallTitle("Everland points");
        return offerwall;
    }

    /** Waits for the consent dialog that shows the server's text, checks its box and agrees (OK is its last button). */
    private static void agree() throws Exception {
        // The wait checks the dialog's text, not just that some dialog is showing. That makes sure
        // the consent dialog built from the server reply is the latest one before its buttons are
        // read.
        ServerQueue.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Your device id is used to confirm the offers you join."));
        List<Button> buttons = new ArrayList<>();
        // Buttons are collected in depth-first view order. CheckBox is a subclass of Button, so in
        // this dialog the checkbox is the first match.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class, buttons);
        ((CheckBox) buttons.get(0)).setChecked(true);
        buttons.get(buttons.size() - 1).performClick();
    }

    /** Lets the debounce window of the SDK's click listeners pass, then clicks. */
    private static void click(View view) {
        // Advancing the main looper by one second also runs any tasks posted within that time, so
        // pending UI work has finished before the click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
    }

    /**
     * Waits until some activity has been started, takes its intent off the queue and checks that
     * it targets the expected class. It then builds the activity from that same intent, so the
     * intent's extras reach onCreate. setup takes the activity through create, start and resume
     * and makes it visible.
     */
    private <T extends Activity> T startNext(Class<T> type) throws Exception {
        ServerQueue.await(() -> shadowOf(context).peekNextStartedActivity() != null);
        Intent intent = shadowOf(context).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts the view shows, its lists laid out. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Lists are laid out at 1000 by 3000 pixels before their children are read, because
        // RecyclerView and ViewPager2 create their item views only during layout. Without this
        // step, their rows would have no text to collect.
        if (view instanceof RecyclerView || view instanceof ViewPager2) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1000, 3000);
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The rows of the offer list the view shows. */
    private static int listed(View view) {
        // The returned texts are discarded. The call is made only to force nested lists to lay out
        // before they are counted.
        texts(view);
        List<RecyclerView> lists = new ArrayList<>();
        collect(view, RecyclerView.class, lists);
        int rows = 0;
        // Only lists with the eltetec_recycler id and an adapter are counted, and the largest item
        // count wins. A header row in the adapter is counted too, which is why the first test
        // expects 5 rows for four offers.
        for (RecyclerView list : lists) {
            if (list.getId() == R.id.eltetec_recycler && list.getAdapter() != null) {
                rows = Math.max(rows, list.getAdapter().getItemCount());
            }
        }
        return rows;
    }

    /**
     * Adds the view itself when it matches, then recurses into its children in order. The result
     * therefore holds matches in depth-first view order, and agree depends on that order.
     */
    private static <V extends View> void collect(View view, Class<V> type, List<V> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    @Test
    public void theAppsOfferwallAsksANewUserOnceAndListsTheOffers() throws Exception {
        // On this first opening, agree has to run before the offers load.
        initAsTheApp("ELTETEC_APP_KEY").startEltetecOfferwallActivity(context);
        EltetecDefaultActivity screen = startNext(EltetecDefaultActivity.class);
        assertEquals("Everland points", ((TextView) screen.findViewById(R.id.eltetec_header_title)).getText().toString());
        agree();

        View list = screen.findViewById(R.id.eltetec_container);
        // The list counts as filled once a point label from the server's offers, 2,400 P, has
        // appeared.
        ServerQueue.await(() -> texts(list).contains("2,400 P"));
        // the four offers under the page's header
        assertEquals(5, listed(list));
        // The first two requests must be the init call followed by the consent call, in that
        // order.
        assertEquals("[init.pin, agree.pin]", server.getRequests().subList(0, 2).toString());

        // the next opening goes to the list without asking
        int asked = server.getRequests().size();
        initAsTheApp("ELTETEC_APP_KEY").startEltetecOfferwallActivity(context);
        View again = startNext(EltetecDefaultActivity.class).findViewById(R.id.eltetec_container);
        ServerQueue.await(() -> texts(again).contains("2,400 P"));
        // Only requests made after the mark are checked, so the agree.pin from the first opening
        // does not count.
        assertFalse(server.getRequests().subList(asked, server.getRequests().size()).contains("agree.pin"));
    }

    @Test
    public void theEmbeddedOfferwallViewListsTheOffersInItsHost() throws Exception {
        EltetecOfferwall offerwall = initAsTheApp("ELTETEC_APP_KEY");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> closed = new ArrayList<>();
        // The close callbacks record every call, so the test can check afterwards that none of
        // them fired.
        View view = offerwall.getEltetecOfferwallView(host, new EltetecCloseImpl() {
            @Override public void onClose() { closed.add("close"); }
            @Override public void onAction() { }
            @Override public void onPermissionDenied() { closed.add("denied"); }
        });
        // Setting the view as content attaches it. The consent dialog is then expected just as it
        // is with the activity.
        host.setContentView(view);
        agree();

        ServerQueue.await(() -> texts(view).contains("2,400 P"));
        // Neither the close callback nor the permission-denied callback fired while the offers
        // loaded.
        assertTrue(closed.isEmpty());
    }

    @Test
    public void eachPublishersCodeOpensItsOwnOfferwallScreen() throws Exception {
        // Each row pairs a publisher code with the activity class that its offerwall must open.
        String[][] screens = {
                {"910620", "com.eltetec.offerwall.ui.custom.lezhin.EltetecLezhinActivity"},
                {"910676", "com.eltetec.offerwall.ui.custom.fanplus.EltetecFanPlusActivity"},
                {"911151", "com.eltetec.offerwall.ui.custom.basic_category.EltetecCategoryActivity"},
                {"911506", "com.eltetec.offerwall.ui.custom.thessen.EltetecTheSsenActivity"},
                {"911585", "com.eltetec.offerwall.ui.custom.ibk.EltetecIBKActivity"},
                {"911988", "com.eltetec.offerwall.ui.custom.naverPay.EltetecNaverPayActivity"}};
        for (String[] screen : screens) {
            initAsTheApp(screen[0]).startEltetecOfferwallActivity(context);
            // Unlike startNext, this call does not wait. Each code's screen must already be queued
            // by the time startEltetecOfferwallActivity returns.
            Intent intent = shadowOf(context).getNextStartedActivity();
            assertEquals(screen[1], intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(screen[1]);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            agree();
            View list = activity.findViewById(R.id.eltetec_container);
            try {
                // More than one row is required, so a list that holds only its header row does not
                // pass.
                ServerQueue.await(() -> listed(list) > 1);
            } catch (AssertionError e) {
                // The timed-out wait is wrapped with the publisher code, so a failure names the
                // screen that stayed empty.
                throw new AssertionError(screen[0] + " lists nothing", e);
            }
        }
    }

    @Test
    public void aProductIsExchangedOnceThePhoneIsCertified() throws Exception {
        UserInfo user = new UserInfo("910693", "user-1");
        OfferwallRequestViewModel offers = new OfferwallRequestViewModel(context);
        // The coupon list is requested and awaited before the auth screen starts, and that screen
        // then receives coupon index 1.
        offers.requestComp(context, user, "10003");
        ServerQueue.await(() -> offers.getCompResult().getValue() != null);
        Intent intent = new Intent(context, EltetecKtTicketAuthActivity.class)
                .putExtra(UserInfo.EXTRA_USER_INFO, user).putExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", 1);
        EltetecKtTicketAuthActivity exchange = Robolectric.buildActivity(EltetecKtTicketAuthActivity.class, intent).setup().get();

        ((EditText) exchange.findViewById(R.id.eltetec_phone)).setText("01012345678");
        click(exchange.findViewById(R.id.eltetec_send));
        // The server records the code it texts to each number. The test types that code back in,
        // so confirmation succeeds only if the library sent the code to the entered number.
        ServerQueue.await(() -> server.smsSentTo("01012345678") != null);
        ((EditText) exchange.findViewById(R.id.eltetec_code)).setText(server.smsSentTo("01012345678"));
        click(exchange.findViewById(R.id.eltetec_confirm));

        // Confirming with the right code must open the result screen, and that screen must name
        // the Day ticket.
        EltetecKtTicketAuthResultActivity result = startNext(EltetecKtTicketAuthResultActivity.class);
        assertEquals("Day ticket", ((TextView) result.findViewById(R.id.eltetec_name)).getText().toString());
    }

    @Test
    public void anAdsDetailShowsTheAdAndItsButtonJoinsIt() throws Exception {
        // Opens the detail screen for offer 10002 directly, without going through the list.
        initAsTheApp("ELTETEC_APP_KEY").startEltetecOfferwallDetailActivity(context, "10002");
        EltetecDefaultDetailActivity detail = startNext(EltetecDefaultDetailActivity.class);
        TextView title = detail.findViewById(R.id.eltetec_title);
        // The title stays empty until the detail arrives, so the wait on its length separates
        // loading from the check.
        ServerQueue.await(() -> title.getText().length() > 0);
        assertEquals("Follow the park channel", title.getText().toString());
        assertEquals("Join now", ((TextView) detail.findViewById(R.id.eltetec_confirm)).getText().toString());

        click(detail.findViewById(R.id.eltetec_confirm));
        // Joining must record the offer key as pending with LoginManager, and the detail screen
        // must stay open afterwards.
        ServerQueue.await(() -> !LoginManager.getInstance().getPendingKeys(context).isEmpty());
        assertEquals("[10002]", LoginManager.getInstance().getPendingKeys(context).toString());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void anInquiryFromTheContactFormReachesTheServiceAndClosesTheForm() throws Exception {
        initAsTheApp("ELTETEC_APP_KEY").startEltetecContactActivity(context);
        EltetecContactActivity form = startNext(EltetecContactActivity.class);
        // The form's own request must have been made before the test starts filling the form in.
        ServerQueue.await(() -> server.getRequests().contains("offer_cs_app.pin"));

        click(form.findViewById(R.id.eltetec_layout_contact_type));
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the type list is the second type, and the server must receive it as the
        // eltetec_offerwall_contact_type3 string.
        shadowOf(types).clickOnItem(1);
        ((EditText) form.findViewById(R.id.eltetec_edit_contact_name)).setText("Kim");
        ((EditText) form.findViewById(R.id.eltetec_edit_contact_phone)).setText("01012345678");
        ((EditText) form.findViewById(R.id.eltetec_edit_contact_email)).setText("kim@example.com");
        ((EditText) form.findViewById(R.id.eltetec_edit_contact_content)).setText("My points did not arrive");
        ((CheckBox) form.findViewById(R.id.eltetec_check_contact_term)).setChecked(true);
        click(form.findViewById(R.id.eltetec_contact_reg));

        // The form finishes itself after a successful send, and the wait ends once that has
        // happened.
        ServerQueue.await(form::isFinishing);
        assertEquals(context.getString(R.string.eltetec_offerwall_contact_complete), ShadowToast.getTextOfLatestToast());
        // Exactly one inquiry must reach the server, carrying the typed content and the label of
        // the chosen type.
        assertEquals(1, server.getInquiries().size());
        assertEquals("My points did not arrive", server.getInquiries().get(0).get("cs_content"));
        assertEquals(context.getString(R.string.eltetec_offerwall_contact_type3), server.getInquiries().get(0).get("cs_type"));
    }

    @Test
    public void theContactScreenOpenedOnItsOwnAsksForItsLookOnlyOnceThoughItIsResumedAgain() throws Exception {
        initAsTheApp("ELTETEC_APP_KEY").startEltetecContactActivity(context);
        ServerQueue.await(() -> shadowOf(context).peekNextStartedActivity() != null);
        ActivityController<EltetecContactActivity> form = Robolectric.buildActivity(
                EltetecContactActivity.class, shadowOf(context).getNextStartedActivity()).setup();
        ServerQueue.await(() -> server.getRequests().contains("offer_cs_app.pin"));
        // asked counts the set.pin requests made so far, including any made while the form first
        // resumed.
        int asked = Collections.frequency(server.getRequests(), "set.pin");

        // Pausing and then resuming the form must not cause another set.pin request.
        form.pause().resume();
        long until = System.currentTimeMillis() + 500;
        // There is no event to wait for here, so await is given a clock deadline of 500 ms. That
        // lets any request triggered by the resume go out before the count is taken.
        ServerQueue.await(() -> System.currentTimeMillis() > until);
        assertEquals(asked, Collections.frequency(server.getRequests(), "set.pin"));
    }

    @Test
    public void theAdPointsAreTheOffersPointsByCategory() throws Exception {
        EltetecOfferwall offerwall = initAsTheApp("911088");
        AtomicReference<EltetecAdPointInfo> points = new AtomicReference<>();
        // The AtomicReference carries the callback's result out of the callback so that the wait
        // below can see it.
        offerwall.getAdPoint(context, "main-banner", points::set);
        ServerQueue.await(() -> points.get() != null);

        // Each category total must match the server's figures: 1500 finance, 800 CPA and 100
        // social.
        assertEquals(1500, points.get().getFinancePoint());
        assertEquals(800, points.get().getCpaPoint());
        assertEquals(100, points.get().getSocialPoint());
    }

    @Test
    public void thePointShopOpensOnItsTermsAndThenListsTheProducts() throws Exception {
        // With publisher 910693, the offerwall opens on the ticket terms screen instead of the
        // default list.
        initAsTheApp("910693").startEltetecOfferwallActivity(context);
        EltetecKtTicketTermActivity terms = startNext(EltetecKtTicketTermActivity.class);
        ((CheckBox) terms.findViewById(R.id.eltetec_check1)).setChecked(true);
        ((CheckBox) terms.findViewById(R.id.eltetec_check2)).setChecked(true);
        // Both boxes are checked before OK is clicked, after which the shop screen must open next.
        click(terms.findViewById(R.id.eltetec_term_ok));

        EltetecKtTicketActivity shop = startNext(EltetecKtTicketActivity.class);
        View content = shop.findViewById(android.R.id.content);
        ServerQueue.await(() -> texts(content).contains("Day ticket"));
        assertTrue(texts(content).contains("Coffee"));
        // No further screen may have been started after the shop opened.
        assertNull(shadowOf(context).getNextStartedActivity());
    }
}
