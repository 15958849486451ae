/*
 * Checks the mobile order screen and the ILMO membership QR for a member signed in before each
 * test. The order list button must open a web page whose address carries an access key. The table
 * order button must open the QR reader with its title and scan prompt. The membership QR screen
 * first shows the server's refusal. After the settings switch sends activeYn=Y, a newly built
 * screen shows a 16-character code and a balance.
 */
package com.samsung.everland.android.mobileApp.view.mobileorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static parkserver.ParkServerRule.await;
import static parkserver.ParkServerRule.clickInDialog;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.WebActivity;
import com.samsung.everland.android.mobileApp.view.giftcard.ILMOBarcodeScanActivity;
import com.samsung.everland.android.mobileApp.view.setting.SettingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import parkserver.ParkServerRule;

/**
 * The mobile order screen (order list behind the member's smart token, table QR reader) and the
 * ILMO membership QR, which the settings switch turns on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class MobileOrderAndIlmoTest {

    @Rule
    public ParkServerRule server = new ParkServerRule();

    @Before
    public void signIn() {
        // Both screens need a signed-in account, so the sign-in runs before any activity is built.
        server.signIn();
    }

    /**
     * Polls the application's started-activity queue and returns the first intent found; each call
     * consumes one intent, so calls pair with clicks in order.
     */
    private static Intent awaitStarted() throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        await(() -> (next[0] = app.getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void orderListOpensWithTheSmartTokenAndTableOrderOpensTheReader() throws Exception {
        MobileOrderActivity activity = Robolectric.buildActivity(MobileOrderActivity.class).setup().get();

        activity.findViewById(R.id.mobileOrderListBtnLy).performClick();
        Intent page = awaitStarted();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("mypageMOrder.html"));
        // Demands an accesskey parameter with a non-empty value followed by another parameter, so
        // the key is in the address and not at its end.
        assertTrue(page.getStringExtra("url").matches(".*accesskey=[^&]+&.*"));

        activity.findViewById(R.id.mobileOrderTableBtnly).performClick();
        Intent reader = awaitStarted();
        assertEquals(MobileOrderQrActivity.class.getName(), reader.getComponent().getClassName());
        // Granted before the reader is built, so its camera permission check during create passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Built from the captured intent, so it receives the extras the order screen set, which
        // give it the table order title.
        MobileOrderQrActivity qr = Robolectric.buildActivity(MobileOrderQrActivity.class, reader).setup().get();
        assertEquals(qr.getString(R.string.mobile_order_tableorder),
                ((TextView) qr.findViewById(R.id.actionBarTitle)).getText().toString());
        assertEquals(qr.getString(R.string.ticket_qrcode_scan),
                ((TextView) qr.findViewById(R.id.qrCodeScannerText)).getText().toString());
    }

    @Test
    public void membershipQrShowsOnlyOnceTheSettingTurnedItOn() throws Exception {
        ILMOBarcodeScanActivity off = Robolectric.buildActivity(ILMOBarcodeScanActivity.class).setup().get();
        TextView count = off.findViewById(R.id.count_time);
        // count_time is filled once the server answers, so the test waits for non-empty text.
        assertTrue(await(() -> count.getText().length() > 0));
        // Before the switch is turned on, the screen shows the server's message in place of a
        // countdown.
        assertEquals("바코드 결제를 켜 주세요.", count.getText().toString());     // the server's refusal
        // Closes the dialog shown with the refusal, so it does not linger as the latest dialog.
        clickInDialog(R.id.btOneButton);

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The toggle inside the ILMO row of the settings screen.
        setting.findViewById(R.id.tvIlmo).findViewById(R.id.cbToggle).performClick();
        assertTrue(await(() -> server.called("ilmo/updateMemberStatus", "activeYn", "Y")));

        // A new screen fetches again, now getting a code because the member status was turned on.
        ILMOBarcodeScanActivity on = Robolectric.buildActivity(ILMOBarcodeScanActivity.class).setup().get();
        TextView code = on.findViewById(R.id.text_qr_code);
        assertTrue(await(() -> code.getText().length() > 0));
        assertEquals(View.VISIBLE, code.getVisibility());
        // The code shown is 16 characters long.
        assertEquals(16, code.getText().length());
        assertTrue(((TextView) on.findViewById(R.id.price)).getText().toString().startsWith("잔액 "));
    }
}
