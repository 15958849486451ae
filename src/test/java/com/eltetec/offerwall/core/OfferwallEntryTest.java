package com.eltetec.offerwall.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.eltetec.offerwall.EltetecOfferwall;
import com.eltetec.offerwall.R;
import com.eltetec.offerwall.stub.OfferwallServer;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketActivity;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketTermActivity;
import com.eltetec.offerwall.util.point.model.EltetecAdPointInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The offerwall's jobs as the app starts them, through EltetecOfferwall, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowAdvertisingIdClient.class,
        instrumentedPackages = "com.google.android.gms.ads.identifier")
public class OfferwallEntryTest {

    private Application context;
    private OfferwallServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = ServerQueue.install(context);
    }

    /** The set-up of the web-view app's offerwall plugin. */
    private EltetecOfferwall initAsTheApp(String pubKey) {
        EltetecOfferwall offerwall = EltetecOfferwall.getInstance();
        offerwall.init(context, pubKey, "user-1");
        offerwall.setEnableTab(true);
        offerwall.setEnableScrollTopButton(true);
        offerwall.setAdDetail(true);
        offerwall.setDisableCPS(false);
        offerwall.setOrientationLandscape(false);
        offerwall.setOfferwallUnity(false);
        offerwall.setDarkMode(0);
        offerwall.setOfferwallTitle("Everland points");
        return offerwall;
    }

    /** Lets the debounce window of the SDK's click listeners pass, then clicks. */
    private static void click(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
    }

    private <T extends Activity> T startNext(Class<T> type) throws Exception {
        ServerQueue.await(() -> shadowOf(context).peekNextStartedActivity() != null);
        Intent intent = shadowOf(context).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts the view shows, its lists laid out. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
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

    private static <V extends View> V find(View view, Class<V> type, int index) {
        List<V> found = new ArrayList<>();
        collect(view, type, found);
        return found.get(index);
    }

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
    public void theAppsOfferwallOpensFullScreenAndListsTheOffers() throws Exception {
        initAsTheApp("ELTETEC_APP_KEY").startEltetecOfferwallActivity(context);
        EltetecDefaultActivity screen = startNext(EltetecDefaultActivity.class);
        assertEquals("Everland points", ((TextView) screen.findViewById(R.id.eltetec_header_title)).getText().toString());

        View list = screen.findViewById(R.id.eltetec_container);
        ServerQueue.await(() -> texts(list).contains("2,400 P"));
        List<RecyclerView> pages = new ArrayList<>();
        collect(list, RecyclerView.class, pages);
        boolean listed = false;
        for (RecyclerView page : pages) {
            // the offers under the page's header
            listed |= page.getId() == R.id.eltetec_recycler && page.getAdapter() != null
                    && page.getAdapter().getItemCount() == 5;
        }
        assertTrue(listed);
    }

    @Test
    public void anInquiryFromTheContactFormReachesTheServiceAndClosesTheForm() throws Exception {
        initAsTheApp("ELTETEC_APP_KEY");
        Intent intent = new Intent(context, EltetecContactActivity.class)
                .putExtra(UserInfo.EXTRA_USER_INFO, new UserInfo("ELTETEC_APP_KEY", "user-1"));
        EltetecContactActivity form = Robolectric.buildActivity(EltetecContactActivity.class, intent).setup().get();
        ServerQueue.await(() -> server.getRequests().contains("offer_cs_app.pin"));

        click(form.findViewById(R.id.eltetec_layout_contact_type));
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(types).clickOnItem(1);
        ((EditText) form.findViewById(R.id.eltetec_edit_contact_name)).setText("Kim");
        ((EditText) form.findViewById(R.id.eltetec_edit_contact_phone)).setText("01012345678");
        ((EditText) form.findViewById(R.id.eltetec_edit_contact_email)).setText("kim@example.com");
        ((EditText) form.findViewById(R.id.eltetec_edit_contact_content)).setText("My points did not arrive");
        ((CheckBox) form.findViewById(R.id.eltetec_check_contact_term)).setChecked(true);
        click(form.findViewById(R.id.eltetec_contact_reg));

        ServerQueue.await(form::isFinishing);
        assertEquals(context.getString(R.string.eltetec_offerwall_contact_complete), ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.getInquiries().size());
        assertEquals("My points did not arrive", server.getInquiries().get(0).get("cs_content"));
        assertEquals(context.getString(R.string.eltetec_offerwall_contact_type3), server.getInquiries().get(0).get("cs_type"));
    }

    @Test
    public void theAdPointsAreTheOffersPointsByCategory() throws Exception {
        EltetecOfferwall offerwall = initAsTheApp("911088");
        AtomicReference<EltetecAdPointInfo> points = new AtomicReference<>();
        offerwall.getAdPoint(context, "main-banner", points::set);
        ServerQueue.await(() -> points.get() != null);

        assertEquals(1500, points.get().getFinancePoint());
        assertEquals(800, points.get().getCpaPoint());
        assertEquals(100, points.get().getSocialPoint());
    }

    @Test
    public void thePointShopOpensOnItsTermsAndThenListsTheProducts() throws Exception {
        initAsTheApp("910693").startEltetecOfferwallActivity(context);
        EltetecKtTicketTermActivity terms = startNext(EltetecKtTicketTermActivity.class);
        ((CheckBox) terms.findViewById(R.id.eltetec_check1)).setChecked(true);
        ((CheckBox) terms.findViewById(R.id.eltetec_check2)).setChecked(true);
        click(terms.findViewById(R.id.eltetec_term_ok));

        EltetecKtTicketActivity shop = startNext(EltetecKtTicketActivity.class);
        View content = shop.findViewById(android.R.id.content);
        ServerQueue.await(() -> texts(content).contains("Day ticket"));
        assertTrue(texts(content).contains("Coffee"));
    }
}
