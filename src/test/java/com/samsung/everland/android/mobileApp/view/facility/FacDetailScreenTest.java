/*
 * Drives FacDetailActivity through a member's session against ParkServerRule. openDetail signs in,
 * registers two tickets and waits until both slots and both tickets have loaded. Replies arrive
 * off the main thread, so await alternates idling the looper with short sleeps, and tap first
 * moves the clock past the click debounce. otherPhoneWaits books a waiting through
 * FacilityRepository between selection and confirm, so the screen's request must fail, and
 * resultDialog waits past the progress dialog to that outcome.
 */
package com.samsung.everland.android.mobileApp.view.facility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacSWReservation;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;
import com.samsung.everland.android.mobileApp.data.source.FacilityRepository;
import com.samsung.everland.android.mobileApp.data.source.TicketRepository;
import com.samsung.everland.android.mobileApp.view.facility.common.FacDialog;
import com.samsung.everland.android.mobileApp.view.facility.common.SmartWaitingDialog;

import org.junit.After;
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
import java.util.List;
import java.util.function.BooleanSupplier;

import parkserver.ParkServerRule;

/**
 * The facility detail screen as a member uses it: pictures and map, an express reservation on a slot,
 * smart waiting and disabled waiting, each with its success or failure dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class FacDetailScreenTest {

    @Rule
    public ParkServerRule park = new ParkServerRule();

    /**
     * UserInfo.self is shared by all tests, so the disabled flag that one test turns on is cleared
     * after every test.
     */
    @After
    public void wheelchairOff() {
        UserInfo.self.setIsDisabledOn(false);
    }

    /**
     * Runs up to 800 rounds of idling and a 10 ms sleep, about 8 seconds in all, and stops as soon
     * as done is true. The final check is returned so that callers can assert on a timeout.
     */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    /** A tap after the screen's debounce time has passed. */
    private static void tap(View v) {
        // Moves the main looper clock 600 ms, so a tap that follows another is not dropped by the
        // debounce. After the click it runs whatever the click posted.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * RecyclerView creates holders only after layout, so the list is scrolled to the position,
     * measured exactly at 1000x2000 and laid out. If the position still has no holder, the call
     * throws NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The member signed in with two tickets registered, on the detail screen of T Express. */
    private FacDetailActivity openDetail() throws Exception {
        // Loads the static facility data before the screen is built.
        FacilityRepository.getInstance().getStaticFacilities(false).blockingFirst();
        String token = park.signIn();
        UserInfo.self.setState(UserInfo.MEMBER);
        UserInfo.self.setAcntEP("1000");                               // the member's points, kept at login
        // Registers both tickets with the sign-in token and blocks for each reply.
        for (String qr : new String[]{"T100000001", "T100000002"}) {
            TicketAdd.AddTicketSend send = TicketAdd.newInstance().getAddTicketSend();
            send.setAcntTkn(token);
            send.setQrCd(qr);
            TicketRepository.getInstance().addTicket(send).blockingFirst();
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FacDetailActivity.class)
                .putExtra("arg_category", "CT00401").putExtra("arg_facil_id", "FAC0001").putExtra("arg_disabled", "Y");
        FacDetailActivity detail = Robolectric.buildActivity(FacDetailActivity.class, start).setup().get();
        ViewGroup slots = detail.findViewById(R.id.dtlRsvSlotLayout);
        // The facility offers two slots. The tests treat child 0 as the 10:00 slot and child 1 as
        // the 14:00 slot.
        assertTrue(await(() -> slots.getChildCount() == 2));
        RecyclerView tickets = detail.findViewById(R.id.smartSelectView);     // the member's tickets arrived
        assertTrue(await(() -> tickets.getAdapter() != null && tickets.getAdapter().getItemCount() == 2));
        return detail;
    }

    /** Another phone of the member's takes a waiting for one of the tickets. */
    private static void otherPhoneWaits(int index) {
        // Looks up the pticket id at the given index of FAC0001's ticket list. It then requests a
        // waiting for that one ticket and blocks until the server answers.
        FacSWReservation.TargetTicket ticket = new FacSWReservation.TargetTicket(FacilityRepository.getInstance()
                .requestTickets("FAC0001").blockingFirst().getData().getvLineList().get(index).getPticketId(), null);
        FacilityRepository.getInstance().requestSWReservation("FAC0001", List.of(ticket)).blockingFirst();
    }

    private static Dialog resultDialog(Class<?> type) throws InterruptedException {
        // Waits until the latest dialog has the given type, is showing and has left its PROGRESS
        // state. The type decides which option class is read. After a timeout the dialog is
        // returned anyway, so the caller's cast or assertion fails instead.
        await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing()
                && (type == FacDialog.class ? ((FacDialog) ShadowDialog.getLatestDialog()).option.dlgType != FacDialog.Type.PROGRESS
                : ((SmartWaitingDialog) ShadowDialog.getLatestDialog()).option.dlgType != SmartWaitingDialog.Type.PROGRESS));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void picturesAndMapOpenThenASlotIsReservedAndTheSameTicketRefused() throws Exception {
        FacDetailActivity detail = openDetail();

        ViewPager pictures = detail.findViewById(R.id.dtlImgPager);
        // There is one picture. The pager is laid out at 1000x600 so its first page view exists
        // and can be clicked.
        assertEquals(1, pictures.getAdapter().getCount());
        pictures.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pictures.layout(0, 0, 1000, 600);
        pictures.getChildAt(0).performClick();
        Intent pic = shadowOf(detail).getNextStartedActivity();
        assertEquals(FacDetailPicActivity.class.getName(), pic.getComponent().getClassName());
        FacDetailPicActivity full = Robolectric.buildActivity(FacDetailPicActivity.class, pic).setup().get();
        assertEquals(1, ((ViewPager) full.findViewById(R.id.dtlImgPager)).getAdapter().getCount());

        // From here on, touches use tap so that each one clears the debounce.
        tap(detail.findViewById(R.id.dtlInfoMapTouch));
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(FacDetailMapActivity.class.getName(), map.getComponent().getClassName());
        // Only checks that the map screen builds from the started intent.
        Robolectric.buildActivity(FacDetailMapActivity.class, map).setup();

        // the 14:00 slot with the first ticket
        ViewGroup slots = detail.findViewById(R.id.dtlRsvSlotLayout);
        View tryList = detail.findViewById(R.id.selectView);
        // Tapping slot 1 shows the ticket picker by making its parent visible.
        tap(slots.getChildAt(1));
        assertEquals(View.VISIBLE, ((View) tryList.getParent()).getVisibility());
        tap(row((RecyclerView) tryList, 0).findViewById(R.id.itemCont));
        // buttonConfirm is enabled only once the confirm check has been ticked.
        tap(detail.findViewById(R.id.confirmCheckTouchArea));
        View confirm = detail.findViewById(R.id.buttonConfirm);
        assertTrue(confirm.isEnabled());
        tap(confirm);
        FacDialog done = (FacDialog) resultDialog(FacDialog.class);
        assertEquals(FacDialog.Type.SUCCESS, done.option.dlgType);
        // Dismissed so that the next resultDialog call waits for a new dialog, since this one no
        // longer shows.
        done.dismiss();

        // the 10:00 slot with the second ticket, which another phone puts in a waiting meanwhile
        tap(slots.getChildAt(0));
        tap(row((RecyclerView) tryList, 1).findViewById(R.id.itemCont));
        tap(detail.findViewById(R.id.confirmCheckTouchArea));
        // Between the selection and the confirm, ticket 1 gets a waiting through the repository,
        // so the reservation that follows is refused.
        otherPhoneWaits(1);
        tap(detail.findViewById(R.id.buttonConfirm));
        assertEquals(FacDialog.Type.FAIL, ((FacDialog) resultDialog(FacDialog.class)).option.dlgType);
    }

    /**
     * The first tap on smartButtonConfirm opens the ticket list, the check area agrees, and the
     * second tap asks the question. meanwhile runs after the question is shown and before its
     * right button is pressed, so a competing waiting lands just before the request.
     */
    private static void confirmWaiting(FacDetailActivity detail, Runnable meanwhile) throws Exception {
        View confirm = detail.findViewById(R.id.smartButtonConfirm);
        assertTrue(await(confirm::isEnabled));
        tap(confirm);                                                 // opens the list of tickets
        tap(detail.findViewById(R.id.smartConfirmCheckTouchArea));
        tap(confirm);
        // Taken before meanwhile runs so that the dialog answered is the question itself.
        Dialog ask = ShadowDialog.getLatestDialog();
        meanwhile.run();
        tap(ask.findViewById(R.id.btRightButton));
    }

    @Test
    public void smartWaitingIsTaken() throws Exception {
        FacDetailActivity detail = openDetail();
        // With nothing in between, the waiting is accepted.
        confirmWaiting(detail, () -> { });
        assertEquals(SmartWaitingDialog.Type.SUCCESS,
                ((SmartWaitingDialog) resultDialog(SmartWaitingDialog.class)).option.dlgType);
    }

    @Test
    public void aTicketUncheckedForWaitingStaysUncheckedWhenItsRowIsBoundAgain() throws Exception {
        FacDetailActivity detail = openDetail();
        View confirm = detail.findViewById(R.id.smartButtonConfirm);
        assertTrue(await(confirm::isEnabled));
        tap(confirm);                                                 // opens the list of tickets
        RecyclerView tickets = detail.findViewById(R.id.smartSelectView);
        // Tapping the row switches the ticket's check off.
        tap(row(tickets, 0).findViewById(R.id.itemSwCont));
        // Rebinding row 0 imitates scrolling away and back. The checkbox must follow the adapter's
        // state and not the recycled view.
        tickets.getAdapter().notifyItemChanged(0);                    // scrolled off and back
        assertFalse(((CheckBox) row(tickets, 0).findViewById(R.id.itemSwCheck)).isChecked());
    }

    @Test
    public void disabledWaitingIsRefusedForATicketThatWaitsAlready() throws Exception {
        // Set before openDetail so the screen starts in disabled mode. wheelchairOff resets it
        // afterwards.
        UserInfo.self.setIsDisabledOn(true);
        FacDetailActivity detail = openDetail();
        // Ticket 0 gets a waiting from the other phone after the question is shown, so the
        // disabled waiting request fails.
        confirmWaiting(detail, () -> otherPhoneWaits(0));
        assertEquals(SmartWaitingDialog.Type.FAIL,
                ((SmartWaitingDialog) resultDialog(SmartWaitingDialog.class)).option.dlgType);
    }
}
