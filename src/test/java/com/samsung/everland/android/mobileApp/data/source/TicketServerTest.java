/*
 * Runs TicketRepository's ticket calls against the server that ParkServerRule sets up, and each
 * test signs in first to get an account token. The helpers add and registered build request
 * objects from one shared TicketAdd, fill in the token and block on the first emission, so every
 * reply is checked in order. The tests move a bought ticket into the registered list and out
 * again, count wrong numbers until registration is blocked, verify an annual pass by birthday and
 * texted code, and register, schedule and use a Q-pass.
 */
package com.samsung.everland.android.mobileApp.data.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.data.dto.ResponseDataTicket;
import com.samsung.everland.android.mobileApp.data.dto.ticket.EtcTicket;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RegTickets;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import parkserver.ParkServerRule;

/** Tickets, annual passes and Q-passes through TicketRepository against the park API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class TicketServerTest {
    /**
     * JUnit applies a public rule field around each test, and signIn and textTo below come from
     * it.
     */
    @Rule
    public ParkServerRule park = new ParkServerRule();

    /**
     * The repository's single instance; each call returns an observable that the tests read with
     * blockingFirst.
     */
    private final TicketRepository tickets = TicketRepository.getInstance();
    /**
     * Supplies every request object used here, and each request is filled in completely right
     * before it is sent.
     */
    private final TicketAdd dto = TicketAdd.newInstance();
    /**
     * Set by each test from park.signIn(), and read by the helpers, so they may only run after
     * signing in.
     */
    private String token;

    /**
     * Registers a ticket by QR code with type 1 and returns the whole response, so callers can
     * check the status and also the value field, which holds the failure count in the blocking
     * test.
     */
    private ResponseDataTicket<TicketAdd.AddTicketRecv> add(String qrCd) {
        TicketAdd.AddTicketSend send = dto.getAddTicketSend();
        send.setAcntTkn(token);
        send.setQrCd(qrCd);
        send.setType(1);
        return tickets.addTicket(send).blockingFirst();
    }

    /**
     * Keeps only the data of the registered-tickets reply, which holds the ticket list and also
     * the etc list where Q-passes appear.
     */
    private RegTickets registered() {
        TicketAdd.GetRegTicketsSend send = dto.getGetRegTicketsSend();
        send.setAcntTkn(token);
        return tickets.getRegTickets(send).blockingFirst().getData();
    }

    @Test
    public void addedTicketIsListedAndRemovedOneIsGone() {
        token = park.signIn();
        TicketAdd.GetNonRegSmartSend bought = dto.getGetNonRegSmartSend();
        bought.setAcntTkn(token);
        // Before anything is added, the account has two bought tickets that are not registered
        // yet.
        assertEquals(2, tickets.getNonRegSmart(bought).blockingFirst().getData().getSmartList().size());

        // Adding one succeeds with 200, and it moves from the unregistered list (2 down to 1) into
        // the registered list.
        assertEquals(200, add("T100000001").getStatus());
        TicketList listed = registered().getTicketList().get(0);
        assertEquals("T100000001", listed.getQrCd());
        assertEquals(1, tickets.getNonRegSmart(bought).blockingFirst().getData().getSmartList().size());

        TicketAdd.RemoveTicket remove = dto.getRemoveTicket();
        remove.setAcntTkn(token);
        remove.setQrCd("T100000001");
        // Removing it by the same QR code leaves the registered list empty again.
        assertEquals(200, tickets.removeTicket(remove).blockingFirst().getStatus());
        assertTrue(registered().getTicketList().isEmpty());
    }

    @Test
    public void wrongTicketNumbersAreCountedUntilRegistrationIsBlocked() {
        token = park.signIn();
        ResponseDataTicket<TicketAdd.AddTicketRecv> res = null;
        // The response to each wrong number carries the running failure count in its value, from 1
        // through 6.
        for (int i = 1; i <= 6; i++) {
            res = add("T999");
            assertEquals(i, res.getValue());
        }
        // After the sixth failure the status is 612, and a valid QR code then gets the same status
        // with nothing registered, so the block also applies to correct numbers.
        assertEquals(612, res.getStatus());
        assertEquals(612, add("T100000001").getStatus());
        assertTrue(registered().getTicketList().isEmpty());
    }

    @Test
    public void annualPassNeedsTheBirthdayAndTheTextedNumber() {
        token = park.signIn();
        TicketAdd.CheckAnnualBirthSend birth = dto.getCheckAnnualBirthSend();
        birth.setAcntTkn(token);
        birth.setCardNo("A300000001");
        birth.setBirthday("19900102");
        // A birthday that does not match the card is answered with validYn N; the requests below
        // use the matching one.
        assertEquals("N", tickets.checkAnnualBirth(birth).blockingFirst().getData().getValidYn());

        TicketAdd.RequestMTSend mt = dto.getRequestMTSend();
        mt.setAcntTkn(token);
        mt.setCardNo("A300000001");
        mt.setBirthday("19900101");
        mt.setPhoneNumber("01012345678");
        // Requesting the text for card, birthday and phone returns 200, and after that the rule
        // can read the code sent to that phone.
        assertEquals(200, tickets.requestMT(mt).blockingFirst().getStatus());

        TicketAdd.AddAnnualSend annual = dto.getAddAnnualSend();
        annual.setAcntTkn(token);
        annual.setCardNo("A300000001");
        annual.setBirthday("19900101");
        annual.setPhoneNumber("01012345678");
        String code = park.textTo("01012345678");
        // Builds a wrong code by adding one modulo a million and zero-padding to six digits, e.g.
        // 123456 becomes 123457 and 999999 wraps to 000000, so it has the same length as the real
        // code but differs from it.
        annual.setMtCd(String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        // The wrong code is refused with 617; the texted code then adds the pass and returns its
        // article name.
        assertEquals(617, tickets.addAnnual(annual).blockingFirst().getStatus());
        annual.setMtCd(code);
        assertEquals("골드 연간이용권", tickets.addAnnual(annual).blockingFirst().getData().getArticleNm());
        // The new pass also comes first in the home main reply's annual list, which is read
        // through HomeRepository.
        assertEquals("A300000001", HomeRepository.getInstance().requestMain().blockingFirst().getData()
                .getAnnualList().get(0).getCardNo());
    }

    @Test
    public void qpassIsListedOnceAndUsedAfterItsFacilityIsSet() {
        token = park.signIn();
        TicketAdd.RegisterQpassSend qpass = dto.registerQpassSend();
        qpass.setAcntTkn(token);
        qpass.setQpassQrCd("ELQ200000001");
        // The first registration succeeds and the same QR code again is refused with 614; the pass
        // is listed among the etc tickets, not in the ticket list.
        assertEquals(200, tickets.addQpass(qpass).blockingFirst().getStatus());
        assertEquals(614, tickets.addQpass(qpass).blockingFirst().getStatus());
        EtcTicket listed = registered().getEtcTicketLists().get(0);
        assertEquals("ELQ200000001", listed.getEtcQrCd());

        // Using the pass before a facility and visit day are set is refused with 618.
        assertEquals(618, tickets.useQpass(qpass).blockingFirst().getStatus());
        // The visit day is taken from the first day the server offers, so the test does not
        // hard-code a date.
        String day = tickets.getSelectQPassFacility(qpass).blockingFirst().getData().getVisitList().get(0).getVisitDt();
        TicketAdd.RegQpassFacilitySend set = dto.regQpassFacilitySend();
        set.setAcntTkn(token);
        set.setQpassQrCd("ELQ200000001");
        set.setVisitDt(day);
        set.setFacilId("FAC0001");
        // After facility FAC0001 is set for that day, the day shows as the pass's planned visit
        // date, and only then does useQpass return 200.
        assertEquals(200, tickets.setQPassFacility(set).blockingFirst().getStatus());
        assertEquals(day, registered().getEtcTicketLists().get(0).getEtcVisitPlanDt());
        assertEquals(200, tickets.useQpass(qpass).blockingFirst().getStatus());
    }
}
