/*
 * Walks two apps from their first screen by touch under Robolectric. Each test builds the intro
 * activity, answers its start-up dialogs, then follows started-activity intents by hand, building
 * every next activity from the intent the previous one started. The helpers wrap Walk's tap and
 * show: dialog takes the latest dialog, next waits for and opens the started activity, drawer
 * steps the drawer's slide, and back resumes an earlier screen. Order matters, because
 * getNextStartedActivity consumes the intent it returns, so each started screen must be read once,
 * before anything else starts another.
 */
package walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static parkserver.ParkServerRule.await;
import static walk.Walk.show;
import static walk.Walk.tap;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltetec.offerwall.core.RequestQueueFactory;
import com.eltetec.offerwall.core.RequestQueueHolder;
import com.eltetec.offerwall.core.ShadowAdvertisingIdClient;
import com.eltetec.offerwall.stub.OfferwallServer;
import com.eltetec.offerwall.ui.contact.EltetecContactLandscapeActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.view.common.TutorialActivity;
import com.samsung.everland.android.mobileApp.view.facility.FacDetailActivity;
import com.samsung.everland.android.mobileApp.view.facility.FacListActivity;
import com.samsung.everland.android.mobileApp.view.giftcard.GiftCardHomeActivity;
import com.samsung.everland.android.mobileApp.view.home.HomeActivity;
import com.samsung.everland.android.mobileApp.view.intro.IntroActivity;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginActivity;
import com.samsung.everland.android.mobileApp.view.setting.SettingActivity;
import com.samsung.everland.android.mobileApp.view.ticket.TicketActivity;
import com.samsung.everland.android.mobileApp.view.ticket.TicketListRegActivity;
import com.samsung.everland.android.mobileApp.view.ticket.TicketSmsActivity;
import com.samsung.everland.iam.bridge.plugin.AppPlugin;
import com.samsung.everland.iam.bridge.plugin.WebViewPlugin;
import com.samsung.everland.iam.view.common.QRBarcodeActivity;
import com.samsung.everland.iam.view.common.WebActivity;
import com.samsung.everland.iam.view.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import iamserver.IamServer;
import parkserver.ParkServerRule;

/**
 * Each program from its start, by touch, on a phone of 360 x 740 dp: the start's dialogs, then the ways in from the
 * first screen (sign-in, tabs, lists, dialogs). Each screen's views are printed and pictured under target/walk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWalkTest {

    /**
     * Held as a JUnit rule, so it is set up and torn down around each of the two tests.
     */
    @Rule
    public ParkServerRule park = new ParkServerRule();

    /**
     * Takes the dialog Robolectric last saw shown, fails only if none was ever shown, not if it
     * has since closed, and pictures its window before callers look up buttons in it.
     */
    private static Dialog dialog(String screen) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        show(dialog.getWindow().getDecorView(), screen);
        return dialog;
    }

    /** The screen that this one started, once it has, opened and pictured. */
    private static <T extends Activity> T next(Activity from, Class<T> type, String screen) throws Exception {
        // A one-element array lets the polled lambda store the intent, since captured locals must
        // be effectively final.
        Intent[] next = new Intent[1];
        // The intent is consumed by this read, so the poll keeps the first non-null one and later
        // calls won't return it again.
        assertTrue(await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        // Robolectric's setup runs create, start, post-create, resume and visible, so the screen
        // is laid out before it is pictured.
        T shown = Robolectric.buildActivity(type, next[0]).setup().get();
        // Runs main-looper tasks due within one second of looper time, so work the screen posts
        // while starting is done before the picture.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        show(shown.getWindow().getDecorView(), screen);
        return shown;
    }

    /** Taps a button that opens or closes the home screen's menu drawer and lets it slide, as drawing frames would. */
    private static void drawer(HomeActivity home, int button, String screen) throws Exception {
        tap(home.findViewById(button));
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Thirty steps of 50 ms give 1.5 s of looper time; computeScroll advances the drawer's
        // settling, which a real device does on each drawn frame and nothing draws here.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        // Any view of the window will do, because show pictures from the root.
        show(drawer, screen);
    }

    /** The view with this id once the screen's answer has come and shows it. */
    private static View shown(Activity screen, int id) throws InterruptedException {
        View[] view = new View[1];
        // isShown needs the view and all its ancestors visible and attached, so this waits until
        // the screen has actually put the view up.
        assertTrue(await(() -> (view[0] = screen.findViewById(id)) != null && view[0].isShown()));
        return view[0];
    }

    /**
     * Depth-first, parents before children, collects every Button under view, view itself
     * included, into found; the result keeps layout order, which the offerwall consent step relies
     * on for its first and last button.
     */
    private static List<Button> buttons(View view, List<Button> found) {
        if (view instanceof Button) found.add((Button) view);
        // The instanceof check sits in the loop condition, so for a plain view the loop never
        // runs.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            buttons(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** Comes back to a screen from the one that it opened. */
    private static void back(ActivityController<?> screen) {
        // Drives the controller through pause, stop, restart, start and resume, as when the screen
        // it opened closes; the activity object stays the same, so references such as home keep
        // working.
        screen.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static void type(View field, String text) {
        // Tapping first makes the field pass Walk's reach checks before its text is set directly
        // rather than key by key.
        tap(field);
        ((EditText) field).setText(text);
    }

    @Test
    @Config(application = EverlandApplication.class)
    public void olderAppFromItsStart() throws Exception {
        // Granted before the intro starts, so these permission checks succeed from the first
        // screen on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        Prefs.putString("fcmToken", "push-token");   // the push token that a device has from Firebase
        Activity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        show(intro.getWindow().getDecorView(), "older-intro");
        // The first dialog is accepted by its right button; the second needs its agreement box
        // ticked before its right button.
        tap(dialog("older-permission-notice").findViewById(R.id.btRightButton));
        Dialog terms = dialog("older-location-terms");
        tap(terms.findViewById(R.id.cbLbsAgreeCont));
        tap(terms.findViewById(R.id.btRightButton));
        Intent next = null;
        // Up to 500 rounds of about 10 ms each run the main looper, close an update notice by its
        // left button whenever a dialog other than the terms is showing, and stop once the intro
        // has started its next screen.
        for (int i = 0; i < 500 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            Dialog update = ShadowDialog.getLatestDialog();
            if (update != terms && update.isShowing()) tap(dialog("older-update-notice").findViewById(R.id.btLeftButton));
            next = shadowOf(intro).getNextStartedActivity();
            // Real time for work on other threads, which idleMainLooper does not run.
            Thread.sleep(10);
        }
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The controller is kept, not just the activity, so back can later drive home's lifecycle.
        ActivityController<HomeActivity> homeScreen = Robolectric.buildActivity(HomeActivity.class, next).setup();
        HomeActivity home = homeScreen.get();
        show(home.getWindow().getDecorView(), "older-home");
        // a first start shows the tutorial over it, whose last page starts the app
        TutorialActivity tutorial = next(home, TutorialActivity.class, "older-tutorial");
        ViewPager pages = tutorial.findViewById(R.id.viewPager);
        // The last page is counted from the adapter: with four pages this is index 3.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1); // swiped to the end
        tap(tutorial.findViewById(R.id.btStart));
        assertTrue(tutorial.isFinishing());

        // a guest's way to the gift cards goes through the sign-in screen
        drawer(home, R.id.subMenu, "older-menu");
        // As a guest, the gift-card entry starts the sign-in screen instead.
        tap(home.findViewById(R.id.gift_card));
        Intent signIn = shadowOf(home).getNextStartedActivity();
        MemberLoginActivity login = Robolectric.buildActivity(MemberLoginActivity.class, signIn).setup().get();
        show(login.getWindow().getDecorView(), "older-sign-in");
        // Each sign-in field is a compound view whose inner etInput is the EditText that takes the
        // text.
        type(login.findViewById(R.id.etUserId).findViewById(R.id.etInput), "parkfan");
        type(login.findViewById(R.id.etUserPw).findViewById(R.id.etInput), "fan12345");
        tap(login.findViewById(R.id.btnLogin));
        // Polled because the sign-in screen may close some time after the tap returns.
        assertTrue(await(login::isFinishing));
        // Robolectric does not hand results back to the opener, so the sign-in's result code is
        // given to home for the same intent; home must then go on to the gift cards, as next
        // asserts.
        shadowOf(home).receiveResult(signIn, shadowOf(login).getResultCode(), null);
        GiftCardHomeActivity gifts = next(home, GiftCardHomeActivity.class, "older-gift-cards");
        // The expand button sits inside the fab_action view, so it is looked up there.
        tap(gifts.findViewById(R.id.fab_action).findViewById(R.id.fab_expand_menu_button));
        show(gifts.getWindow().getDecorView(), "older-gift-card-menu");
        back(homeScreen);
        // Back on home with the menu still open; closing it pictures the signed-in home.
        drawer(home, R.id.menuClose, "older-member-home");

        // the home screen's list of rides, and one ride
        tap(home.findViewById(R.id.btn_HomeList));
        FacListActivity rides = next(home, FacListActivity.class, "older-rides");
        RecyclerView rows = rides.findViewById(R.id.facListRecyclerView);
        // More than one row is required, because the tap below uses the second laid-out child,
        // index 1.
        assertTrue(await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1));
        tap(rides.findViewById(R.id.facListFilterIcon));
        // The filter is opened and applied without changes, only to check both controls can be
        // touched.
        tap(rides.findViewById(R.id.facFilterApply));
        tap(rows.getChildAt(1));
        next(rides, FacDetailActivity.class, "older-ride");
        back(homeScreen);

        // the menu's tickets and settings
        drawer(home, R.id.subMenu, "older-member-menu");
        tap(home.findViewById(R.id.menuTicket));
        TicketActivity hub = next(home, TicketActivity.class, "older-ticket-hub");
        // The hub starts the ticket list by itself with no tap, so this reads the hub's own
        // started intent.
        TicketListRegActivity tickets = next(hub, TicketListRegActivity.class, "older-tickets");
        // The menu is expanded first; otherwise fabSms is not shown and tap would fail.
        tap(tickets.findViewById(R.id.fab_expand_menu_button));
        tap(tickets.findViewById(R.id.fabSms));
        next(tickets, TicketSmsActivity.class, "older-ticket-by-text");
        back(homeScreen);
        // Settings is tapped from the menu opened before the tickets, without opening it again.
        tap(home.findViewById(R.id.menuSetting));
        SettingActivity setting = next(home, SettingActivity.class, "older-settings");
        // The language row's detail arrow opens the language dialog, which its left button closes.
        tap(setting.findViewById(R.id.tvSetLanguage).findViewById(R.id.ivDetail));
        tap(dialog("older-language").findViewById(R.id.btLeftButton));
    }

    /**
     * Advertising-id lookups run through ShadowAdvertisingIdClient, and its package is
     * instrumented so Robolectric can apply that shadow there.
     */
    @Test
    @Config(shadows = ShadowAdvertisingIdClient.class, instrumentedPackages = "com.google.android.gms.ads.identifier")
    public void webViewAppFromItsStart() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The app's prefs holder needs the application's private shared preferences, mode 0,
        // before any screen reads them.
        app.support2.PrefsHolder.INSTANCE.setPrefs(application.getSharedPreferences(application.getPackageName(), 0));
        // Initialised only when no app exists, since initialising the default app twice throws.
        if (FirebaseApp.getApps(application).isEmpty()) FirebaseApp.initializeApp(application);
        // The server is closed when the block ends, also when an assertion fails.
        try (IamServer server = IamServer.start()) {
            com.samsung.everland.iam.view.intro.IntroActivity intro =
                    Robolectric.buildActivity(com.samsung.everland.iam.view.intro.IntroActivity.class).setup().get();
            // At most 150 rounds of 100 ms of looper time plus 20 ms of real time, until the
            // intro's content becomes visible.
            for (int i = 0; i < 150 && intro.binding.content.getVisibility() != View.VISIBLE; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20); // the splash player's own thread
            }
            show(intro.binding.content, "web-notification-guide");
            tap(intro.binding.action);
            // No system prompt exists here to tap, so the intro's permission result is delivered
            // directly, 0 being PackageManager.PERMISSION_GRANTED.
            intro.onRequestPermissionsResult(1001, new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {0});
            MainActivity main = next(intro, MainActivity.class, "web-main");

            // the page's touches call the bridge: its title bar, the coupon scanner, a web page, the offerwall
            WebView page = main.findViewById(com.samsung.everland.iam.R.id.webView);
            // The object the page registered as AppPlugin, so the test calls the bridge as the
            // page's script would.
            AppPlugin plugin = (AppPlugin) shadowOf(page).getJavascriptInterface("AppPlugin");
            plugin.showWebViewTitle("cb", "Tickets", null);
            // Runs the UI work the bridge call posted before the page is pictured.
            ShadowLooper.idleMainLooper();
            show(page, "web-main-title");
            tap(main.findViewById(com.samsung.everland.iam.R.id.btn_close));
            // Camera is granted only now, just before the scan is asked for.
            shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
            plugin.callQRBarcodeScan("cbScan", "1004", "M-1", "EL");
            // The scanner is started for a result, so it is read from the for-result list rather
            // than getNextStartedActivity.
            QRBarcodeActivity scan = Robolectric.buildActivity(QRBarcodeActivity.class,
                    shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
            show(scan.getWindow().getDecorView(), "web-coupon-scan");
            // These three taps only check that each scan control is reachable and accepts a touch.
            tap(scan.findViewById(com.samsung.everland.iam.R.id.scanNumberInputEdittext));
            tap(scan.findViewById(com.samsung.everland.iam.R.id.scanNumberInputCouponBtn));
            tap(scan.findViewById(com.samsung.everland.iam.R.id.scanByGalleryButton));
            ((WebViewPlugin) shadowOf(page).getJavascriptInterface("WebViewPlugin"))
                    .openWebView("https://www.themepark.example/login", "Sign in");
            WebActivity web = next(main, WebActivity.class, "web-page");
            tap(web.findViewById(com.samsung.everland.iam.R.id.back));
            // The back button must close the web page.
            assertTrue(web.isFinishing());

            // The holder's static requestQueue is set by reflection, null as target, to a queue
            // built with OfferwallServer, so the offerwall's requests go to that server.
            Field queue = RequestQueueHolder.class.getDeclaredField("requestQueue");
            queue.setAccessible(true);
            queue.set(null, RequestQueueFactory.createQueue(application, new OfferwallServer()));
            plugin.callHoitOfferwall("user-1", "premium");
            EltetecDefaultActivity wall = next(main, EltetecDefaultActivity.class, "web-offerwall");
            // The consent dialog may come after the offerwall opens, so this waits until one is
            // showing.
            assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
            // Buttons come in layout order; the first is taken as the agreement box and the last
            // as OK.
            List<Button> consent = buttons(dialog("web-offerwall-consent").getWindow().getDecorView(), new ArrayList<>());
            tap(consent.get(0));                        // the box that agrees to the terms
            tap(consent.get(consent.size() - 1));       // OK
            // Waits until the event button is visible, which happens only once the list has
            // loaded.
            View checkIn = shown(wall, com.eltetec.offerwall.R.id.eltetec_event_button);
            show(checkIn, "web-offerwall-list");
            tap(checkIn);
            // Taps the view of the second tab, index 1, of the offerwall's tabs.
            tap(((TabLayout) wall.findViewById(com.eltetec.offerwall.R.id.eltetec_tab)).getTabAt(1).view);
            tap(wall.findViewById(com.eltetec.offerwall.R.id.eltetec_contact));
            Activity form = next(wall, EltetecContactLandscapeActivity.class, "web-offerwall-contact-form");
            View kind = shown(form, com.eltetec.offerwall.R.id.eltetec_layout_contact_type);
            show(kind, "web-offerwall-contact");
            tap(kind);
            // Dismissed directly, without choosing a type.
            dialog("web-offerwall-contact-types").dismiss();
            tap(((TabLayout) form.findViewById(com.eltetec.offerwall.R.id.eltetec_tab)).getTabAt(1).view);
            // kind only locates the window; the picture shows the form after switching to its
            // second tab.
            show(kind, "web-offerwall-history");
        }
    }
}
