package com.samsung.everland.android.mobileApp.view.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static parkserver.ParkServerRule.await;
import static parkserver.ParkServerRule.clickInDialog;
import static parkserver.ParkServerRule.dialogShows;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.auth.Login;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;
import com.samsung.everland.android.mobileApp.data.source.AuthRepository;
import com.samsung.everland.android.mobileApp.data.source.TicketRepository;
import com.samsung.everland.android.mobileApp.databinding.TicketListItemBinding;
import com.samsung.everland.android.mobileApp.view.common.DialogTicket;
import com.samsung.everland.android.mobileApp.view.common.DialogTicketEp;
import com.samsung.everland.android.mobileApp.view.common.DialogTicketSend;
import com.samsung.everland.android.mobileApp.view.common.Progress;
import com.samsung.everland.android.mobileApp.view.ticket.adapter.TicketListAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import parkserver.ParkServerRule;

/**
 * The ticket screens as the app opens them: registering by SMS reservation number, the hub that
 * opens the registered list and removing a ticket there, sending a ticket (transfer on and off)
 * and the Q-pass's facility set, cancelled and used there, bringing in an unregistered smart
 * ticket, the annual pass with its birth and phone certification (a birthday check whose screen
 * closed first answers nothing), the scanned annual pass's done dialog (register more, finish),
 * and a ticket and the Q-pass registered by their scanned QR codes after an unknown code was
 * refused with its reason.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class TicketScreensTest {

    @Rule
    public ParkServerRule server = new ParkServerRule();

    @Before
    public void signIn() {
        server.signIn();
    }

    private static Intent awaitStarted(Activity from) throws InterruptedException {
        ShadowActivity shadow = shadowOf(from);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadow.getNextStartedActivity()) != null);
        return next[0];
    }

    /** Types the text one key at a time, as the screens' input watchers expect. */
    private static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        for (char c : text.toCharArray()) field.append(String.valueOf(c));
        ShadowLooper.idleMainLooper();
    }

    private static void click(Activity activity, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);      // past the screens' double-tap guard
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Row i of the ticket list, bound as the list binds it. */
    private static TicketListItemBinding bind(RecyclerView rows, int i) {
        TicketListAdapter adapter = (TicketListAdapter) rows.getAdapter();
        TicketListAdapter.ViewHolder row = adapter.createViewHolder(rows, adapter.getItemViewType(i));
        adapter.bindViewHolder(row, i);
        return row.binding;
    }

    /** The ticket list on this tab of the registered-ticket screen. */
    private static RecyclerView list(ViewPager pager, int tab) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.rvTicketList);
    }

    private static TicketListItemBinding row(ViewPager pager, int tab, int i) {
        return bind(list(pager, tab), i);
    }

    private static int rowCount(ViewPager pager, int tab) {
        RecyclerView.Adapter<?> adapter = list(pager, tab).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private static String qpassState(ViewPager pager) {
        return row(pager, 2, 0).getViewModel().getEtcTicketData().getEtcValidYn();
    }

    private static TicketAdd.AddTicketRecv scan(String token, String qrCd) {
        TicketAdd.AddTicketSend send = TicketAdd.newInstance().getAddTicketSend();
        send.setAcntTkn(token);
        send.setQrCd(qrCd);
        return (TicketAdd.AddTicketRecv) TicketRepository.getInstance().addTicket(send).blockingFirst().getData();
    }

    /** Closes the shown ticket-send dialog with its close button and waits for the transfer-off answer. */
    private static void closeSendDialog() throws InterruptedException {
        clickInDialog(R.id.ivCloseBtn);
        assertTrue(await(() -> !DialogTicketSend.isOpen()));
        assertTrue(await(() -> !Progress.isRun()));
    }

    /** Presses Back on the dialog, the key down then up, quicker than its close animation runs. */
    private static void back(Dialog dialog) {
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Picks the facility at this place in the Q-pass dialog's list and sets it. */
    private static void setQpassFacility(ViewPager pager, int place) throws InterruptedException {
        row(pager, 2, 0).expandQpassBtnly.performClick();
        assertTrue(await(() -> dialogShows(R.id.facilSpinner)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.facilSpinner)).setSelection(place);
        ShadowLooper.idleMainLooper();
        dialog.findViewById(R.id.btnRegSend).performClick();
        assertTrue(await(() -> "Y".equals(qpassState(pager))));
    }

    @Test
    public void registeredTicketIsSentWhileItsTransferIsOnAndTheQpassIsSetCancelledAndUsed() throws Exception {
        String token = UserInfo.self.getAcntTkn();
        scan(token, "T100000001");
        TicketAdd.RegisterQpassSend qpass = TicketAdd.newInstance().registerQpassSend();
        qpass.setAcntTkn(token);
        qpass.setQpassQrCd("ELQ200000001");
        TicketRepository.getInstance().addQpass(qpass).blockingFirst();
        Login.SnsSend friend = new Login().getSnsSend();
        friend.setId("f2222");
        friend.setProviderId("facebook");
        String friendToken = AuthRepository.getInstance().processSnsLogin(friend).blockingFirst().getData().getAcntTkn();

        TicketActivity hub = Robolectric.buildActivity(TicketActivity.class).setup().get();
        TicketListRegActivity screen = Robolectric.buildActivity(TicketListRegActivity.class, awaitStarted(hub)).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewpager);
        assertTrue(await(() -> rowCount(pager, 0) == 1));

        // transfer on, the dialog closed unscanned: transfer off, and nobody can take the ticket
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row(pager, 0, 0).btRegSend.performClick();
        assertTrue(await(DialogTicketSend::isOpen));
        closeSendDialog();
        assertNull(scan(friendToken, "T100000001"));

        // transfer on, Back pressed again while the dialog slides away: it still closes through its callbacks
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row(pager, 0, 0).btRegSend.performClick();
        assertTrue(await(DialogTicketSend::isOpen));
        Dialog sending = ShadowDialog.getLatestDialog();
        back(sending);
        back(sending);
        assertTrue(sending.isShowing());            // still sliding away
        assertTrue(await(() -> !DialogTicketSend.isOpen()));
        assertTrue(await(() -> !Progress.isRun()));
        assertNull(scan(friendToken, "T100000001"));

        // the row's reservations dialog, closed the same way, hands its caller's tag and object back
        DialogTicketEp reservations = new DialogTicketEp(screen);
        reservations.dialogOpt.listItem = row(pager, 0, 0).getViewModel();
        reservations.dialogOpt.tag = 7;
        reservations.dialogOpt.callBackObj = "row 0";
        DialogTicket.Result[] closed = new DialogTicket.Result[1];
        reservations.dialogOpt.btnClickListener = result -> closed[0] = result;
        reservations.show();
        ShadowLooper.idleMainLooper();              // its window is up
        back(reservations);
        back(reservations);
        assertTrue(reservations.isShowing());       // still sliding away
        assertTrue(await(() -> closed[0] != null));
        assertEquals(7, closed[0].tag);
        assertEquals("row 0", closed[0].callBackObj);

        // transfer on, a friend scans the shown code: the ticket is sent and leaves the list
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row(pager, 0, 0).btRegSend.performClick();
        assertTrue(await(DialogTicketSend::isOpen));
        assertEquals("Y", scan(friendToken, "T100000001").getTransferYn());
        closeSendDialog();
        assertTrue(await(() -> rowCount(pager, 0) == 0));
        assertEquals(screen.getString(R.string.ticket_sent_normal),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvToast)).getText().toString());

        // the Q-pass: a facility set, cancelled, set again and used
        pager.setCurrentItem(2);
        assertTrue(await(() -> rowCount(pager, 2) == 1 && "N".equals(qpassState(pager))));
        setQpassFacility(pager, 1);
        row(pager, 2, 0).btn2QpassCancel.performClick();
        clickInDialog(R.id.btRightButton);
        assertTrue(await(() -> "N".equals(qpassState(pager))));
        setQpassFacility(pager, 2);
        row(pager, 2, 0).btn2QpassExpand.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qpassEmployCheckBtn).performClick();
        clickInDialog(R.id.btRightButton);          // the staff confirms the use
        assertTrue(await(() -> "U".equals(qpassState(pager))));
    }

    @Test
    public void smsTicketIsListedByTheHubAndRemoved() throws Exception {
        TicketSmsActivity sms = Robolectric.buildActivity(TicketSmsActivity.class).setup().get();
        type(sms, R.id.etRegSmsNum, "T100000003");
        click(sms, R.id.btRegSmsDone);
        assertTrue(await(() -> dialogShows(R.id.btLeftButton)));
        clickInDialog(R.id.btLeftButton);          // finish
        assertTrue(sms.isFinishing());

        TicketActivity hub = Robolectric.buildActivity(TicketActivity.class).setup().get();
        Intent list = awaitStarted(hub);
        assertEquals(TicketListRegActivity.class.getName(), list.getComponent().getClassName());

        TicketListRegActivity screen = Robolectric.buildActivity(TicketListRegActivity.class, list).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rvTicketList);
        assertTrue(await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1));
        bind(rows, 0).btRegCancel.performClick();
        ShadowLooper.idleMainLooper();
        clickInDialog(R.id.btRightButton);

        assertTrue(await(() -> rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0));
    }

    @Test
    public void unregisteredSmartTicketIsBroughtIn() throws Exception {
        TicketListNonRegActivity screen = Robolectric.buildActivity(TicketListNonRegActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rvTicketList);
        assertTrue(await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        bind(rows, 1).btNonRegBring.performClick();
        assertTrue(await(() -> dialogShows(R.id.btLeftButton)));      // done / register more
        clickInDialog(R.id.btLeftButton);
        assertTrue(screen.isFinishing());
        TicketAdd.GetRegTicketsSend send = TicketAdd.newInstance().getGetRegTicketsSend();
        send.setAcntTkn(UserInfo.self.getAcntTkn());
        assertEquals("T100000002", TicketRepository.getInstance().getRegTickets(send).blockingFirst()
                .getData().getTicketList(0).getQrCd());
    }

    @Test
    public void annualPassIsAddedAfterBirthAndPhoneCertification() throws Exception {
        TicketAnnualRegActivity reg = Robolectric.buildActivity(TicketAnnualRegActivity.class).setup().get();
        type(reg, R.id.etRegAnnualNum, "A300000001");
        click(reg, R.id.btRegAnnualDone);
        assertTrue(await(() -> dialogShows(R.id.btOneButton)));
        clickInDialog(R.id.btOneButton);           // go to certification
        Intent certify = awaitStarted(reg);
        assertEquals("A300000001", certify.getStringExtra(TicketCertifyActivity.PARAM_CARD_NO));

        // a birthday sent and the screen left before its answer: the answer reaches no gone screen
        ActivityController<TicketCertifyActivity> left = Robolectric.buildActivity(TicketCertifyActivity.class, certify).setup();
        type(left.get(), R.id.etRegAnnualBirth, "19900102");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        left.get().findViewById(R.id.btRegAnnualBirth).performClick();
        left.pause().stop().destroy();
        assertTrue(await(() -> server.called("ticket/checkAnnualBirth", "birthday", "19900102")));
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(left.get()).getNextStartedActivity());      // no error screen

        TicketCertifyActivity steps = Robolectric.buildActivity(TicketCertifyActivity.class, certify).setup().get();
        type(steps, R.id.etRegAnnualBirth, "19900101");
        click(steps, R.id.btRegAnnualBirth);
        ViewPager pager = steps.findViewById(R.id.regCertifyPager);
        assertTrue(await(() -> pager.getCurrentItem() == 1));

        type(steps, R.id.etRegAnnualPhone, "01012345678");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);      // the phone step takes one tap per 5 s
        click(steps, R.id.btRegAnnualPhoneAuth);
        assertTrue(await(() -> steps.findViewById(R.id.etRegAnnualAuthNum).isFocused()));   // the answer came: the code field has the focus
        type(steps, R.id.etRegAnnualAuthNum, server.textTo("01012345678"));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        click(steps, R.id.btRegAnnualPhoneDone);

        assertTrue(await(steps::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(steps).getResultCode());
        shadowOf(reg).receiveResult(certify, Activity.RESULT_OK, shadowOf(steps).getResultIntent());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());     // the registration result
    }

    @Test
    public void scannedAnnualPassRegistersMoreWithTheRightButtonAndFinishesWithTheLeft() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TicketAnnualActivity scanner = Robolectric.buildActivity(TicketAnnualActivity.class).setup().get();
        read(scanner, "A300000001");
        assertTrue(await(() -> dialogShows(R.id.btOneButton)));
        clickInDialog(R.id.btOneButton);           // go to certification
        Intent certify = awaitStarted(scanner);
        Intent certified = new Intent().putExtra("certifyPopup", "N").putExtra("certifyMessage", "A300000001");

        shadowOf(scanner).receiveResult(certify, Activity.RESULT_OK, certified);
        clickInDialog(R.id.btRightButton);         // register more
        assertFalse(scanner.isFinishing());
        shadowOf(scanner).receiveResult(certify, Activity.RESULT_OK, certified);
        clickInDialog(R.id.btLeftButton);          // finish
        assertTrue(scanner.isFinishing());
    }

    /** Hands the code to the scanning screen's reader callback, as the camera's read would. */
    private static void read(Activity screen, String code) throws Exception {
        // no beep: closing its sound file needs java.io opened to Robolectric (--add-opens) on this JVM
        Field beep = screen.getClass().getDeclaredField("beepManager");
        beep.setAccessible(true);
        ((BeepManager) beep.get(screen)).setBeepEnabled(false);
        Field reader = screen.getClass().getDeclaredField("callback");
        reader.setAccessible(true);
        ((BarcodeCallback) reader.get(screen)).barcodeResult(
                new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
    }

    @Test
    public void scannedQrCodesRegisterTheTicketAndTheQpass() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TicketQrCodeActivity qr = Robolectric.buildActivity(TicketQrCodeActivity.class).setup().get();
        assertEquals(qr.getString(R.string.ticket_qrcode_scan),
                ((TextView) qr.findViewById(R.id.qrCodeScannerText)).getText().toString());
        read(qr, "T999999999");
        assertTrue(await(() -> dialogShows(R.id.tvNotice)));          // no such ticket: the notice tells why
        assertEquals(qr.getString(R.string.error_610),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvNotice)).getText().toString());
        clickInDialog(R.id.btOneButton);
        read(qr, "T100000001");

        assertTrue(await(() -> dialogShows(R.id.btLeftButton)));      // done / register more
        TicketAdd.GetRegTicketsSend send = TicketAdd.newInstance().getGetRegTicketsSend();
        send.setAcntTkn(UserInfo.self.getAcntTkn());
        assertEquals("T100000001", TicketRepository.getInstance().getRegTickets(send).blockingFirst()
                .getData().getTicketList(0).getQrCd());
        clickInDialog(R.id.btLeftButton);          // done

        // the seed Q-pass, scanned on the Q-pass screen, is registered; its notice opens the Q-pass tab
        TicketQPassActivity qpass = Robolectric.buildActivity(TicketQPassActivity.class).setup().get();
        read(qpass, "ELQ200000001");
        assertTrue(await(() -> dialogShows(R.id.btOneButton)));
        assertEquals("ELQ200000001", TicketRepository.getInstance().getRegTickets(send).blockingFirst()
                .getData().getEtcTicketLists().get(0).getEtcQrCd());
        clickInDialog(R.id.btOneButton);
        assertEquals(2, shadowOf(qpass).getNextStartedActivity().getIntExtra("paramTab", 0));
    }
}
