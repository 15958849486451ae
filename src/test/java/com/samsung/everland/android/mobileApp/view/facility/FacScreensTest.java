/*
 * Drives the facility activities themselves under Robolectric against the test server. It lays out
 * lists at a fixed size so that rows exist, taps through real views and touch events, and checks
 * texts, visibility and the intents that get started. The Q-pass test goes through the steps of
 * choosing a slot, choosing a ticket and confirming, then waits through the progress dialog for
 * the final dialog. The search test reads recent searches from the store shared across the
 * process, so it relies on that store starting empty.
 */
package com.samsung.everland.android.mobileApp.view.facility;

import static parkserver.ParkServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;
import com.samsung.everland.android.mobileApp.data.source.FacilityRepository;
import com.samsung.everland.android.mobileApp.data.source.TicketRepository;
import com.samsung.everland.android.mobileApp.view.facility.common.FacDialog;

import net.daum.mf.map.api.MapPOIItem;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import net.daum.mf.map.api.MapView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


import parkserver.ParkServerRule;

/**
 * The facility screens: the list (filtered by height and category, a tap opens a ride), the search with its
 * recent picks, the map and the Q-pass list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class FacScreensTest {

    /**
     * A new rule for each test method gives each screen test its own server and sign-in.
     */
    @Rule
    public ParkServerRule park = new ParkServerRule();

    /** The titles of the list's rows, laid out as on a phone's screen. */
    private static String titles(RecyclerView rows) {
        // Exact 1000 by 3000 pixel measure and layout make the RecyclerView create its children
        // without a window, and only children created this way are visited.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 3000);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.facListItemTitle);
            // Rows without a title view, or with a hidden or empty title, are skipped. Each title
            // ends with '|', so two rows give "A|B|".
            if (title != null && title.isShown() && title.length() > 0) titles.append(title.getText()).append('|');
        }
        return titles.toString();
    }

    private static void tap(View v) {
        // Lets up to 600 ms of delayed main-looper work run before the click, then drains whatever
        // the click posted.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listShowsTheAttractionsFiltersThemAndATapOpensOne() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FacListActivity.class)
                .putExtra(FacListActivity.TOGGLE_LIST, true);
        FacListActivity list = Robolectric.buildActivity(FacListActivity.class, start).setup().get();
        RecyclerView rows = list.findViewById(R.id.facListRecyclerView);
        await(() -> rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals("T익스프레스|아마존 익스프레스|", titles(rows));

        // a finger's tap on the middle of the first attraction's row opens its detail
        View first = rows.getChildAt(1);
        float x = first.getLeft() + first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A press and release at the same point 50 ms apart go through the list's own touch
        // handling rather than performClick.
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // The intent is taken from the shadow; no detail activity is actually launched.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(FacDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("CT00401", open.getStringExtra("arg_category"));

        // a child of 115 cm: T Express (120 cm and up) leaves the list
        tap(list.findViewById(R.id.facListFilterIcon));
        ((DiscreteSeekBar) list.findViewById(R.id.seekBar)).setProgress(36);
        tap(list.findViewById(R.id.facFilterApply));
        assertEquals("아마존 익스프레스|", titles(rows));

        tap(list.findViewById(R.id.facCategoryRestaurant));
        // Switching the category loads new rows, so the test waits until they are laid out.
        await(() -> titles(rows).contains("카페"));
        assertEquals("카페 드 파크|", titles(rows));
    }

    /**
     * Lays out the list, then returns the view at the given position.
     * findViewHolderForAdapterPosition gives null for a position not laid out, so a position past
     * the 3000-pixel height throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void searchFindsByNameAndKeepsThePickAsARecentSearch() throws Exception {
        // The name search reads the repository, so the static facilities must be loaded first.
        FacilityRepository.getInstance().getStaticFacilities(false).blockingFirst();
        FacSearchActivity search = Robolectric.buildActivity(FacSearchActivity.class).setup().get();
        RecyclerView recent = search.findViewById(R.id.facSearchKeywordList);
        // The recent list stays hidden while no recent search is stored.
        assertEquals(View.GONE, recent.getVisibility());

        ((EditText) search.findViewById(R.id.facListSearchEdit)).setText("익스프레스");
        RecyclerView names = search.findViewById(R.id.facSearchResultList);
        await(() -> names.getVisibility() == View.VISIBLE && names.getAdapter().getItemCount() == 2);
        assertEquals(2, names.getAdapter().getItemCount());
        row(names, 0).performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals("FAC0001", open.getStringExtra("arg_facil_id"));
        // Picking a result opens the detail screen with the facility id and finishes the search
        // screen.
        assertTrue(search.isFinishing());

        FacSearchActivity again = Robolectric.buildActivity(FacSearchActivity.class).setup().get();
        RecyclerView recentAgain = again.findViewById(R.id.facSearchKeywordList);
        // A new search screen reads the earlier pick back as its only recent search.
        assertEquals(1, recentAgain.getAdapter().getItemCount());
        assertEquals("T익스프레스", ((TextView) row(recentAgain, 0).findViewById(R.id.facSearchName)).getText().toString());
        row(recentAgain, 0).findViewById(R.id.facSearchDelete).performClick();
        // Deleting the only entry hides the recent list again.
        assertEquals(View.GONE, recentAgain.getVisibility());
    }

    @Test
    public void mapShowsMarkersAndATappedMarkerShowsItsFacility() throws Exception {
        FacListActivity list = Robolectric.buildActivity(FacListActivity.class).setup().get();
        ViewGroup maps = list.findViewById(R.id.facMapViewCont);
        // Waits until a map view sits in the container and has its markers.
        await(() -> maps.getChildCount() > 0 && ((MapView) maps.getChildAt(0)).getPOIItems().length > 0);
        MapView map = (MapView) maps.getChildAt(0);
        MapPOIItem express = null;
        for (MapPOIItem marker : map.getPOIItems()) {
            // Markers are named by facility id, so the loop finds the ride by its id.
            if ("FAC0001".equals(marker.getItemName())) express = marker;
        }
        map.selectPOIItem(express, false);
        // Selecting without animation, then draining the looper, lets the facility card update
        // before it is read.
        ShadowLooper.idleMainLooper();
        View card = list.findViewById(R.id.facItemDefaultCont);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("T익스프레스", ((TextView) card.findViewById(R.id.facListItemTitle)).getText().toString());
    }

    @Test
    public void qPassListShowsTheBookableRidesAndReservesOne() throws Exception {
        FacilityRepository.getInstance().getStaticFacilities(false).blockingFirst();
        String token = park.signIn();
        UserInfo.self.setState(UserInfo.MEMBER);
        UserInfo.self.setAcntEP("1000");                               // the member's points, kept at login
        TicketAdd.AddTicketSend send = TicketAdd.newInstance().getAddTicketSend();
        send.setAcntTkn(token);
        send.setQrCd("T100000001");
        // The same setup as the detail view model test: a member with one registered ticket, so
        // the Q-pass list has a ticket to offer.
        TicketRepository.getInstance().addTicket(send).blockingFirst();

        FacQListActivity q = Robolectric.buildActivity(FacQListActivity.class).setup().get();
        RecyclerView rides = q.findViewById(R.id.facQRecyclerView);
        // Two rows are expected, as in the view model test.
        await(() -> rides.getAdapter().getItemCount() == 2);
        assertEquals(2, rides.getAdapter().getItemCount());
        View first = row(rides, 0);
        assertEquals("T익스프레스", ((TextView) first.findViewById(R.id.facQTitle)).getText().toString());

        // Each step waits 600 ms, clicks, waits again, then fetches the row afresh, because a
        // rebind may replace the views held from before.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        first.findViewById(R.id.facQCont).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        first = row(rides, 0);
        // The selection list nested in the row is laid out the same way, and its first entry is
        // picked.
        row(first.findViewById(R.id.selectView), 0).findViewById(R.id.itemCont).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        first = row(rides, 0);
        first.findViewById(R.id.confirmCheckTouchArea).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        first = row(rides, 0);
        // The confirm button is enabled only after the entry is picked and the confirm check is
        // ticked.
        assertTrue(first.findViewById(R.id.buttonConfirm).isEnabled());
        first.findViewById(R.id.buttonConfirm).performClick();
        // The progress dialog comes first, so the wait runs until the latest dialog has some other
        // type.
        await(() -> ShadowDialog.getLatestDialog() instanceof FacDialog
                && ((FacDialog) ShadowDialog.getLatestDialog()).option.dlgType != FacDialog.Type.PROGRESS);
        assertEquals(FacDialog.Type.SUCCESS, ((FacDialog) ShadowDialog.getLatestDialog()).option.dlgType);
    }
}
