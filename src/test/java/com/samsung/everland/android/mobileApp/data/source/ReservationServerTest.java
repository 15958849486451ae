/*
 * Books facility FAC0001 with tickets added through TicketRepository, then reads and cancels the
 * booking through HistoryRepository. It also checks that the static facility list is kept between
 * requests. ticket() returns the id of a ticket the user now holds, and reserve() books one ticket
 * into a slot. The history and cancel calls take no token. Each call blocks on its first value, so
 * the steps run strictly in order.
 */
package com.samsung.everland.android.mobileApp.data.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacList;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacReservation;
import com.samsung.everland.android.mobileApp.data.dto.history.RsvHistory;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import parkserver.ParkServerRule;

/** Facility reservations through FacilityRepository and HistoryRepository against the park API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class ReservationServerTest {
    @Rule
    public ParkServerRule park = new ParkServerRule();

    private final FacilityRepository facilities = FacilityRepository.getInstance();

    /**
     * Adds a ticket by QR code and takes the last of the user's registered tickets as the new one,
     * so it relies on new tickets being listed last.
     */
    private String ticket(String token, String qrCd) {
        TicketAdd.AddTicketSend send = TicketAdd.newInstance().getAddTicketSend();
        send.setAcntTkn(token);
        send.setQrCd(qrCd);
        TicketRepository.getInstance().addTicket(send).blockingFirst();
        TicketAdd.GetRegTicketsSend list = TicketAdd.newInstance().getGetRegTicketsSend();
        list.setAcntTkn(token);
        List<com.samsung.everland.android.mobileApp.data.dto.ticket.TicketList> tickets =
                TicketRepository.getInstance().getRegTickets(list).blockingFirst().getData().getTicketList();
        return tickets.get(tickets.size() - 1).getPticketId();
    }

    /**
     * Books one ticket into the given slot of FAC0001 and returns the booking data. A refused
     * booking still returns data, with FAIL as its status.
     */
    private FacReservation reserve(String slotSeq, String pticketId) {
        return facilities.requestReservation("FAC0001", slotSeq,
                Collections.singletonList(new FacReservation.TargetTicket(pticketId, 0, 0))).blockingFirst().getData();
    }

    @Test
    public void reservationIsInTheHistoryUntilCancelled() {
        String pticketId = ticket(park.signIn(), "T100000001");
        FacReservation done = reserve("2", pticketId);
        assertEquals("RSRV", done.getProcStatCd());
        // The booking also reports 900 as the account's getAcntEp value.
        assertEquals(900, done.getAcntEp());

        HistoryRepository history = HistoryRepository.getInstance();
        RsvHistory.RsvItem item = history.getRsvHistory().blockingFirst().getData().getRsvDtlList().get(0);
        assertEquals("FAC0001", item.getFacilId());
        // The detail lookup needs the facility, the start time and the request number taken from
        // the history item.
        RsvHistory.GetRsvTicketRecv detail = history.getRsvTicket("FAC0001", item.getUseFromTm(), item.getRsvReqNo())
                .blockingFirst().getData();
        RsvHistory.RsvSelect select = new RsvHistory.RsvSelect();
        // A cancel names the booking by the QR code taken from the detail.
        select.setPrsvQrCd(detail.getRsvTicketList().get(0).getPrsvQrCd());

        assertEquals(200, history.cancelRsv(Collections.singletonList(select)).blockingFirst().getStatus());
        assertTrue(history.getRsvHistory().blockingFirst().getData().getRsvDtlList().isEmpty());
        // Cancelling the same booking a second time gets 636.
        assertEquals(636, history.cancelRsv(Collections.singletonList(select)).blockingFirst().getStatus());
        // After these steps, getBpHistory(0, 5) returns a first group holding three entries.
        assertEquals(3, history.getBpHistory(0, 5).blockingFirst().getData().getEpList().get(0).getEpDtlList().size());
    }

    @Test
    public void fullSlotRefusesTheBooking() {
        String token = park.signIn();
        assertEquals("RSRV", reserve("1", ticket(token, "T100000001")).getProcStatCd());
        assertEquals("RSRV", reserve("1", ticket(token, "T100000002")).getProcStatCd());
        // Slot 1 takes two bookings, and the third ticket is refused.
        assertEquals("FAIL", reserve("1", ticket(token, "T100000003")).getProcStatCd());
    }

    @Test
    public void unchangedStaticFacilitiesKeepTheStoredList() {
        FacList first = facilities.getStaticFacilities(false).blockingFirst().getData();
        assertEquals(3, first.getFacilList().size());
        // the second request names the stored version, so the server sends no lists and the stored ones stay
        FacList second = facilities.getStaticFacilities(false).blockingFirst().getData();
        assertEquals(3, second.getFacilList().size());
        // getFacilityById reads from the stored list, which still names FAC0001 after the second
        // request.
        assertEquals("T익스프레스", facilities.getFacilityById("FAC0001").getFacilNm());
    }
}
