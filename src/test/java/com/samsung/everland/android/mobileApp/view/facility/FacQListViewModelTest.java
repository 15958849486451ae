/*
 * Loads the static facilities, signs in, then asks FacQListViewModel for the Q-pass facilities and
 * waits for its one list callback. It checks that exactly that callback came, that two facilities
 * are listed and that a known ride is among their names.
 */
package com.samsung.everland.android.mobileApp.view.facility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.data.source.FacilityRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import parkserver.ParkServerRule;

/** The Q-pass facility list, opened from home, lists the facilities that take reservations. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class FacQListViewModelTest {

    /**
     * JUnit builds a new rule for each test, so the sign-in belongs to this test alone.
     */
    @Rule
    public ParkServerRule park = new ParkServerRule();

    /**
     * Records every callback by name; this test expects only "list", so any other entry, such as a
     * failure or a duplicate login, breaks the equality check.
     */
    private static class Screen implements FacQListViewModel.FacQListListener {
        final List<String> calls = new ArrayList<>();

        @Override public void onQDynamicFacList() { calls.add("list"); }
        @Override public void onDuplicateLogin(boolean isDuplicate) { calls.add("login " + isDuplicate); }
        @Override public void onTryReservation(boolean success, String rsvStrDate, String slotSeq, String actUseFromTm, String actUseToTm, String enterAbleMm, int ticketCount) { calls.add("reservation"); }
        @Override public void onTrySmartWaiting(boolean success, String actUseFromTm, String actUseToTm, String triedPeople, String procStatCd) { calls.add("waiting"); }
        @Override public void onSmartToken(String smartToken, int timeInMillis) { calls.add("token"); }
        @Override public void onFailure(int code) { calls.add("failure"); }

        /**
         * Drains the main looper in 10 ms rounds, for at most 500 rounds, until count calls have
         * arrived. On timeout it returns quietly and the assertion reports it.
         */
        void await(int count) throws InterruptedException {
            for (int i = 0; i < 500 && calls.size() < count; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
        }
    }

    @Test
    public void bookableFacilitiesAreListed() throws Exception {
        // The static facilities are loaded and the user is signed in before the view model is
        // created. Unlike the detail test, no ticket is added.
        FacilityRepository.getInstance().getStaticFacilities(false).blockingFirst();
        park.signIn();
        Screen screen = new Screen();
        FacQListViewModel viewModel = new FacQListViewModel(RuntimeEnvironment.getApplication(), screen);
        viewModel.requestQDynamicFacilities();
        screen.await(1);
        assertEquals(List.of("list"), screen.calls);
        // Both names are read, and the ride is found by containment, because the test does not fix
        // their order.
        assertEquals(2, viewModel.getFacilStateCount());
        List<String> names = List.of(viewModel.getFacilName(0), viewModel.getFacilName(1));
        assertTrue(names.contains("T익스프레스"));
    }
}
