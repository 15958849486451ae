/*
 * Drives FacDetailViewModel against the test server the way the detail screen does, and records
 * each listener callback as a string so the tests can check the order of the answers. opened()
 * loads the static facilities, signs in, registers a ticket for the member, then asks for the
 * facility and then the tickets, waiting for each callback before the next request. The tests go
 * on to reserve a slot with a checked ticket and to try smart waiting three times. Each result is
 * checked by its index in the recorded calls, so every step must add exactly one entry.
 */
package com.samsung.everland.android.mobileApp.view.facility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;
import com.samsung.everland.android.mobileApp.data.source.FacilityRepository;
import com.samsung.everland.android.mobileApp.data.source.TicketRepository;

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

/**
 * The facility detail as its screen drives it: the facility and the member's tickets, then an
 * express reservation on a slot and a smart waiting, each told back to the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class FacDetailViewModelTest {

    /**
     * JUnit makes a new test instance for each method, so each test gets its own rule; its
     * signIn() gives the account token used when adding the ticket.
     */
    @Rule
    public ParkServerRule park = new ParkServerRule();

    /** What the detail screen was told, in order. */
    private static class Screen implements FacDetailViewModel.FacDetailListener {
        /**
         * Callbacks are appended in the order they arrive, and the tests read fixed positions, so
         * one extra or missing callback shifts every later check.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Holds the use start time from the latest reservation answer; only onTryReservation sets
         * it.
         */
        String from;

        @Override public void onFacility() { calls.add("facility"); }
        @Override public void onTickets() { calls.add("tickets"); }
        @Override public void onDuplicateLogin(boolean isDuplicate) { calls.add("duplicate"); }
        @Override public void onSmartToken(String smartToken, int timeInMillis) { calls.add("token"); }
        @Override public void onFailure(int code) { calls.add("failure " + code); }

        @Override
        public void onTryReservation(boolean success, String rsvStrDate, String slotSeq, String actUseFromTm, String actUseToTm, String enterAbleMm, int ticketCount) {
            calls.add("reservation " + success);
            from = actUseFromTm;
        }

        @Override
        public void onTrySmartWaiting(boolean success, String actUseFromTm, String actUseToTm, String triedPeople, String procStatCd) {
            calls.add("waiting " + success);
        }

        /**
         * Runs pending main-looper tasks and sleeps 10 ms, for at most 500 rounds (about 5
         * seconds), until at least count calls have arrived. It never fails on timeout, so a
         * missing callback shows up as a failed assertion after it returns.
         */
        void await(int count) throws InterruptedException {
            for (int i = 0; i < 500 && calls.size() < count; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
        }
    }

    private FacDetailViewModel opened(Screen screen, String facilId) throws InterruptedException {
        // Blocks until the repository has delivered the static facilities, before the view model
        // is built.
        FacilityRepository.getInstance().getStaticFacilities(false).blockingFirst();
        String token = park.signIn();
        UserInfo.self.setState(UserInfo.MEMBER);
        TicketAdd.AddTicketSend send = TicketAdd.newInstance().getAddTicketSend();
        send.setAcntTkn(token);
        send.setQrCd("T100000001");
        // Registers the ticket under the signed-in account and blocks until the server answers, so
        // requestTickets has a ticket to return.
        TicketRepository.getInstance().addTicket(send).blockingFirst();

        FacDetailViewModel viewModel = new FacDetailViewModel(RuntimeEnvironment.getApplication(), screen);
        viewModel.setFacilId(facilId);
        viewModel.requestRemoteFacility();
        // Waiting for the first callback before requesting tickets keeps the recorded order fixed,
        // and the assertion below relies on that order.
        screen.await(1);
        viewModel.requestTickets();
        screen.await(2);
        // A failed request records "failure <code>" in place of its entry, and the test stops
        // here.
        assertEquals(List.of("facility", "tickets"), screen.calls);
        return viewModel;
    }

    @Test
    public void slotIsReservedWithTheCheckedTicket() throws Exception {
        Screen screen = new Screen();
        FacDetailViewModel viewModel = opened(screen, "FAC0001");
        assertEquals("목재 롤러코스터", viewModel.getDescription());
        assertFalse(viewModel.needLogin());
        assertFalse(viewModel.getSlotList().isEmpty());

        // Checks the ticket at indexes 0, 0 for slot "2" of FAC0001, so getCheckedTickets must
        // return exactly that one ticket.
        viewModel.setTicketChecked("FAC0001", "2", 0, 0, true);
        List<FacRsvViewModel.TicketState> tickets = viewModel.getCheckedTickets("FAC0001", "2");
        assertEquals(1, tickets.size());
        viewModel.requestReservation("2", tickets);
        // The answer is the third callback, after the facility and the tickets.
        screen.await(3);
        assertEquals("reservation true", screen.calls.get(2));
    }

    @Test
    public void smartWaitingIsTakenOnceAndRefusedWhereThereIsNone() throws Exception {
        Screen screen = new Screen();
        FacDetailViewModel viewModel = opened(screen, "FAC0001");
        // Puts the first smart-waiting entry into the list that the request below sends.
        viewModel.setSmartWaitingList(viewModel.getSmartWaitingInfo(0), 1, 0);
        viewModel.requestTrySmartWaiting(viewModel.getSmartWaitingList());
        screen.await(3);
        assertEquals("waiting true", screen.calls.get(2));

        // the ticket already waits for this ride
        viewModel.requestTrySmartWaiting(viewModel.getSmartWaitingList());
        // The second try sends the same list and is answered with success false rather than with
        // onFailure.
        screen.await(4);
        assertEquals("waiting false", screen.calls.get(3));

        // Amazon Express takes no disabled waiting: the server's cut-off answer is a failed waiting too
        viewModel.requestTryDisabledWaiting("FAC0002", viewModel.getSmartWaitingList());
        screen.await(5);
        assertEquals("waiting false", screen.calls.get(4));
    }
}
