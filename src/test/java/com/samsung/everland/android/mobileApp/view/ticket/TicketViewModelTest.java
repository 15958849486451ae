/*
 * Drives the ticket view models with a Screen that records every TicketListener callback as a
 * success flag, a result code and a data object, in arrival order. Each test builds a fresh Screen
 * and view model on the Robolectric application context after the server rule's signIn, triggers
 * one action, then either awaits the Screen with the running count of results expected or idles
 * the main looper before reading Screen.results. Repeating an action checks that a second
 * registration of the same number or QR code is answered with a false flag.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RegTickets;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import parkserver.ParkServerRule;
import parkserver.Results;

/**
 * The ticket screens' view models against the park API stand-in: the hub that opens the
 * registered list, registering a ticket by its SMS reservation number, a Q-pass, the annual
 * pass code check, and the unregistered list handing on each result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class TicketViewModelTest {

    /**
     * The rule is a public field because JUnit 4 applies rules only from public members.
     */
    @Rule
    public ParkServerRule server = new ParkServerRule();

    private Context context;

    /** What a ticket screen was told, in order. */
    static class Screen extends Results implements TicketListener {
        @Override
        public void ticketResult(boolean success, int result, Object data) {
            // One array per call, so tests read index 0 as the success flag, 1 as the result code
            // and 2 as the data.
            results.add(new Object[]{success, result, data});
        }

        @Override
        public void duplicateLogin() {
            // Session events carry no data, so they are recorded in the same three-slot shape as
            // failures, with codes 602 and 631; a test expecting success then sees a false flag.
            results.add(new Object[]{false, 602, null});
        }

        @Override
        public void expiredAcntTkn() {
            results.add(new Object[]{false, 631, null});
        }
    }

    @Before
    public void signIn() {
        // Runs before each test, so every view model gets the Robolectric application and a fresh
        // server.signIn.
        context = RuntimeEnvironment.getApplication();
        server.signIn();
    }

    @Test
    public void hubOpensTheRegisteredTickets() throws Exception {
        Screen screen = new Screen();
        TicketActivityViewModel viewModel = new TicketActivityViewModel(context, screen);

        viewModel.getRegTicketRequestWithNonRegStart(viewModel.loadRegTickets());

        Object[] result = screen.await(1);
        assertEquals(true, result[0]);
        // Either code passes; the test checks only that the first answer is a success carrying a
        // list.
        assertTrue((int) result[1] == TicketListener.REG_TICKET || (int) result[1] == TicketListener.REG_TICKET_UPDATE);
        // The data is read as a List whose first element must cast to RegTickets; an empty list or
        // another element type fails here with an exception rather than an assertion.
        RegTickets normal = (RegTickets) ((List<?>) result[2]).get(0);
        assertNotNull(normal);
    }

    @Test
    public void smsReservationNumberRegistersOnceOnly() throws Exception {
        Screen screen = new Screen();
        TicketSmsViewModel viewModel = new TicketSmsViewModel(context, screen);
        viewModel.reservNumber.set("T100000003");
        // Without enableButton(true) the click sends nothing, as disabledButtonSendsNothing shows.
        viewModel.enableButton(true);

        viewModel.onBtnSmsRegisterClick();
        assertEquals(true, screen.await(1)[0]);
        assertEquals(TicketListener.ADD_TICKET, screen.results.get(0)[1]);

        // Same reservation number again: await is now given 2, and the second result must carry a
        // false flag.
        viewModel.onBtnSmsRegisterClick();
        assertEquals(false, screen.await(2)[0]);
    }

    @Test
    public void disabledButtonSendsNothing() throws Exception {
        Screen screen = new Screen();
        TicketSmsViewModel viewModel = new TicketSmsViewModel(context, screen);
        viewModel.reservNumber.set("T100000003");

        viewModel.onBtnSmsRegisterClick();

        // Idling the main looper runs any queued work first, so an empty results list means
        // nothing was posted, not that it had yet to arrive.
        ShadowLooper.idleMainLooper();
        assertFalse(viewModel.enableAct.get());
        assertTrue(screen.results.isEmpty());
    }

    @Test
    public void qpassFromTheSchemeIsAddedOnce() throws Exception {
        Screen screen = new Screen();
        TicketActivityViewModel viewModel = new TicketActivityViewModel(context, screen);

        viewModel.addQpassQr("ELQ200000001");
        Object[] added = screen.await(1);
        assertEquals(true, added[0]);
        assertEquals(TicketListener.REG_QPASS_QR, added[1]);

        // The same QR code a second time must be answered with a false flag.
        viewModel.addQpassQr("ELQ200000001");
        assertEquals(false, screen.await(2)[0]);
    }

    @Test
    public void annualPassCodeIsCheckedAgainstTheCards() throws Exception {
        Screen screen = new Screen();
        TicketAnnualRegViewModel viewModel = new TicketAnnualRegViewModel(context, screen);

        viewModel.checkAnnualCode("A300000001");
        Object[] known = screen.await(1);
        assertEquals(true, known[0]);
        assertEquals(TicketListener.CHECK_ANNUAL_BARCODE, known[1]);

        // An unknown code is still reported under CHECK_ANNUAL_BARCODE, only with a false flag.
        viewModel.checkAnnualCode("A399999999");
        Object[] unknown = screen.await(2);
        assertEquals(false, unknown[0]);
        assertEquals(TicketListener.CHECK_ANNUAL_BARCODE, unknown[1]);
    }

    @Test
    public void unregisteredListHandsOnTwoResultsSentBeforeTheMainLooperRuns() {
        Screen screen = new Screen();
        TicketListNonRegViewModel viewModel = new TicketListNonRegViewModel(context, screen);

        // The view model's own ticketResult is called directly, twice, before the looper runs;
        // after idling, both reach the Screen in call order with code 8 and the string data passed
        // through unchanged.
        viewModel.ticketResult(true, 8, "list");
        viewModel.ticketResult(false, 1, "refused");
        ShadowLooper.idleMainLooper();

        assertEquals(2, screen.results.size());
        assertEquals(8, screen.results.get(0)[1]);
        assertEquals("list", screen.results.get(0)[2]);
        assertEquals(false, screen.results.get(1)[0]);
    }
}
