/*
 * Drives the reservation history and point history screens under Robolectric, against a park
 * server rule that signs in and records the requests it receives. Each test first builds the
 * account's data through the repositories with blocking calls, and only then builds the activity.
 * It then polls until the screen's RecyclerView has the rows it needs. The row helper forces a
 * layout pass on each poll, so list rows exist to be found and clicked.
 */
package com.samsung.everland.android.mobileApp.view.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static parkserver.ParkServerRule.await;
import static parkserver.ParkServerRule.clickInDialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.coupon.Coupon;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacReservation;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacSWReservation;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;
import com.samsung.everland.android.mobileApp.data.source.CouponRepository;
import com.samsung.everland.android.mobileApp.data.source.FacilityRepository;
import com.samsung.everland.android.mobileApp.data.source.HistoryRepository;
import com.samsung.everland.android.mobileApp.data.source.TicketRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import parkserver.ParkServerRule;

/**
 * The histories as the home menu opens them: a reservation's tickets shown, and cancelled; the points
 * of today on the point history's first page, and its next page asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class HistoryScreensTest {

    /**
     * Each test gets a new rule: signIn supplies the account token the repositories send, and
     * called checks what the server was asked.
     */
    @Rule
    public ParkServerRule park = new ParkServerRule();

    /** Lays the screen out as a frame would and returns the list's row at this position. */
    private static View row(Activity screen, RecyclerView list, int position) {
        // A fixed 1080 by 1920 measure and layout makes the RecyclerView attach holders for rows
        // that fit; without a pass, positions with data can still have no holder.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null means the position has no attached holder yet, which the awaits treat as not ready.
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void reservationShowsItsTicketAndIsCancelled() throws Exception {
        // Registers ticket T100000001 to the signed-in account, so the reservation calls below
        // have a ticket to reserve with.
        TicketAdd.AddTicketSend send = TicketAdd.newInstance().getAddTicketSend();
        send.setAcntTkn(park.signIn());
        send.setQrCd("T100000001");
        TicketRepository.getInstance().addTicket(send).blockingFirst();
        FacilityRepository facilities = FacilityRepository.getInstance();
        facilities.getStaticFacilities(false).blockingFirst();
        // The first ticket offered for FAC0001 is the one both reservations use.
        String ticket = facilities.requestTickets("FAC0001").blockingFirst().getData().getvLineList().get(0).getPticketId();
        // One reservation at FAC0001 and one at FAC0002 give the history two rows, hence the wait
        // for position 1.
        facilities.requestSWReservation("FAC0001", List.of(new FacSWReservation.TargetTicket(ticket, null))).blockingFirst();
        facilities.requestReservation("FAC0002", "1", List.of(new FacReservation.TargetTicket(ticket, 0, 0))).blockingFirst();

        RsvHistoryActivity screen = Robolectric.buildActivity(RsvHistoryActivity.class,
                new Intent().putExtra(RsvHistoryActivity.ARG_ENTER, false)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rsvRecyclerView);
        assertTrue(await(() -> row(screen, list, 1) != null));
        // Lets a second of main-looper time pass, so posted tasks run before the first click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (int position : new int[]{0, 1}) {                          // the second row is opened last
            row(screen, list, position).findViewById(R.id.rsvExpand).performClick();
            // An expanded row's inner list holds exactly one entry, the single reserved ticket.
            assertTrue(await(() -> ((RecyclerView) row(screen, list, position).findViewById(R.id.selectView)).getChildCount() == 1));
        }

        row(screen, list, 0).findViewById(R.id.buttonConfirm).performClick();
        // The dialog's right button accepts the cancellation.
        clickInDialog(R.id.btRightButton);
        // The cancelled ticket's entry shows its overlay.
        assertTrue(await(() -> ((RecyclerView) row(screen, list, 0).findViewById(R.id.selectView)).getChildAt(0)
                .findViewById(R.id.overlay).getVisibility() == View.VISIBLE));
        // With one of the two reservations cancelled, the server's history keeps one detail.
        assertEquals(1, HistoryRepository.getInstance().getRsvHistory().blockingFirst().getData().getRsvDtlList().size());
    }

    @Test
    public void pointHistoryShowsTodaysPointsAndPagesOn() throws Exception {
        String token = park.signIn();
        Coupon.AddCouponSend add = Coupon.newInstance().getAddCouponSend();
        add.setAcntTkn(token);
        add.setPersCpnNo("C400000002");
        // Adding then using the coupon gives the account a point entry for today.
        CouponRepository.getInstance().addCoupon(add).blockingFirst();
        Coupon.UseCouponSend use = Coupon.newInstance().getUseCouponSend();
        use.setAcntTkn(token);
        use.setPersCpnNo("C400000002");
        use.setCpnFg("EP");
        use.setUseFg("Y");
        CouponRepository.getInstance().useCoupon(use).blockingFirst();

        BpHistoryActivity screen = Robolectric.buildActivity(BpHistoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.bpRecyclerView);
        // Row 0 is the day header and row 1 the entry under it.
        assertTrue(await(() -> row(screen, list, 1) != null));
        TextView day = row(screen, list, 0).findViewById(R.id.bpDate);
        TextView points = row(screen, list, 1).findViewById(R.id.bp_event_bp);
        assertEquals(screen.getString(R.string.bp_today), day.getText().toString());
        // A leading plus marks points earned rather than spent.
        assertTrue(points.getText().toString().startsWith("+"));
        // the list's end in sight: the next page, from day 2
        assertTrue(await(() -> park.called("submenu/getBpHistory", "dayIdx", 2)));
    }
}
