/*
 * Drives the offer tab end to end under Robolectric. It loads the offer list through ServerQueue,
 * puts a tab fragment showing that list's offerwall data into a bare activity, and taps the
 * check-in banner at the top of its list. The host's only working callback is onCheckIn, which
 * records each check-in, so the test waits on that record and then reads the banner's new status
 * and the latest toast.
 */
package com.eltetec.offerwall.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The check-in banner at the head of the simple offer tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckInBannerScreenTest {

    /** Records the check-ins the tab reports to the offerwall that hosts it. */
    private final List<CheckInInfo> reported = new ArrayList<>();
    private final OfferListener host = new OfferListener() {
        @Override public void onCheckIn(CheckInInfo checkInInfo) { reported.add(checkInInfo); }
        @Override public void setPendingTask(PendingTask task) { }
        @Override public void onFirstItemVisible(boolean wasFirstItemVisible) { }
        @Override public ArrayList<String> getExtraStrings() { return new ArrayList<>(); }
        @Override public Dialog getLoadingDialog() { return null; }
        @Override public void requestList() { }
        @Override public void hideFooter() { }
        @Override public void showFooter() { }
        @Override public void close() { }
        @Override public void onAction() { }
    };

    @Test
    public void tappingTheBannerChecksInAndShowsThePointsEarned() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Installed before the first request, so the list call is answered through ServerQueue.
        ServerQueue.install(context);
        UserInfo user = new UserInfo("ELTETEC_APP_KEY", "user-1");
        OfferViewModel offers = new OfferViewModel(context);
        offers.requestList(context, user, new OfferwallData());
        // The list arrives asynchronously; the tab is built only once its live data is set.
        ServerQueue.await(() -> offers.getListLiveData().getValue() != null);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OfferwallTabFragment tab = OfferwallTabFragment.newInstance(0, user, host);
        // The data is handed over before the tab is attached, so the banner has its check-in to
        // show on first bind.
        tab.setOfferwallData(offers.getListLiveData().getValue().getOfferwallData());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.requireView().findViewById(R.id.eltetec_recycler);
        // Runs the pending main-thread work first, so the adapter has its rows before layout.
        ShadowLooper.idleMainLooper();
        // Robolectric gives the list no real layout pass; measuring and laying it out explicitly
        // creates the child views, and child 0 is the banner.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View header = list.getChildAt(0);
        assertEquals("Check in every day", ((TextView) header.findViewById(R.id.eltetec_event_title)).getText().toString());

        // A second passes before the click, the same debounce pause that the click helper in the
        // entry tests makes.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        header.findViewById(R.id.eltetec_event_button).performClick();
        ServerQueue.await(() -> !reported.isEmpty());

        // Status 3 is the banner after a successful check-in; before it the status is 2, as the
        // jobs test shows.
        assertEquals(3, reported.get(0).getEventStatus());
        assertEquals("10 P earned by checking in", ShadowToast.getTextOfLatestToast());
    }
}
