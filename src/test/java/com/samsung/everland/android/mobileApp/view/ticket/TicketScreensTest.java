package com.samsung.everland.android.mobileApp.view.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static parkserver.ParkServerRule.await;
import static parkserver.ParkServerRule.clickInDialog;
import static parkserver.ParkServerRule.dialogShows;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;
import com.samsung.everland.android.mobileApp.data.source.TicketRepository;
import com.samsung.everland.android.mobileApp.view.ticket.adapter.TicketListAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import parkserver.ParkServerRule;

/**
 * The ticket screens as the app opens them: registering by SMS reservation number, the hub that
 * opens the registered list and removing a ticket there, the annual pass with its birth and
 * phone certification, and a ticket registered by its scanned QR code.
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
        TicketListAdapter adapter = (TicketListAdapter) rows.getAdapter();
        TicketListAdapter.ViewHolder row = adapter.createViewHolder(rows, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        row.binding.btRegCancel.performClick();
        ShadowLooper.idleMainLooper();
        clickInDialog(R.id.btRightButton);

        assertTrue(await(() -> rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0));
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

        TicketCertifyActivity steps = Robolectric.buildActivity(TicketCertifyActivity.class, certify).setup().get();
        type(steps, R.id.etRegAnnualBirth, "19900101");
        click(steps, R.id.btRegAnnualBirth);
        ViewPager pager = steps.findViewById(R.id.regCertifyPager);
        assertTrue(await(() -> pager.getCurrentItem() == 1));

        type(steps, R.id.etRegAnnualPhone, "01012345678");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);      // the phone step takes one tap per 5 s
        click(steps, R.id.btRegAnnualPhoneAuth);
        assertTrue(await(() -> server.textTo("01012345678") != null));
        type(steps, R.id.etRegAnnualAuthNum, server.textTo("01012345678"));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        click(steps, R.id.btRegAnnualPhoneDone);

        assertTrue(await(steps::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(steps).getResultCode());
        shadowOf(reg).receiveResult(certify, Activity.RESULT_OK, shadowOf(steps).getResultIntent());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());     // the registration result
    }

    @Test
    public void scannedQrCodeRegistersTheTicket() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TicketQrCodeActivity qr = Robolectric.buildActivity(TicketQrCodeActivity.class).setup().get();
        // no beep: closing its sound file needs java.io opened to Robolectric (--add-opens) on this JVM
        Field beep = TicketQrCodeActivity.class.getDeclaredField("beepManager");
        beep.setAccessible(true);
        ((BeepManager) beep.get(qr)).setBeepEnabled(false);
        // the reader hands what the camera read to the screen's callback
        Field reader = TicketQrCodeActivity.class.getDeclaredField("callback");
        reader.setAccessible(true);
        ((BarcodeCallback) reader.get(qr)).barcodeResult(
                new BarcodeResult(new Result("T100000001", null, null, BarcodeFormat.QR_CODE), null));

        assertTrue(await(() -> dialogShows(R.id.btLeftButton)));      // done / register more
        TicketAdd.GetRegTicketsSend send = TicketAdd.newInstance().getGetRegTicketsSend();
        send.setAcntTkn(UserInfo.self.getAcntTkn());
        assertEquals("T100000001", TicketRepository.getInstance().getRegTickets(send).blockingFirst()
                .getData().getTicketList(0).getQrCd());
    }
}
