/*
 * Runs CouponActivity for a signed-in member with camera permission. The registration tab is
 * driven by typing coupon numbers, and the list tab by binding a row and tapping its use area.
 * register types a number, waits past the done button's guard and taps it, and ParkServerRule's
 * await, dialogShows and clickInDialog then wait for and answer each dialog. The first test goes
 * through a refused number, a registered point coupon, its use, the toast and the member's points
 * read back from the server; the second registers again after a locale broadcast.
 */
package com.samsung.everland.android.mobileApp.view.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static parkserver.ParkServerRule.await;
import static org.robolectric.Shadows.shadowOf;
import static parkserver.ParkServerRule.clickInDialog;
import static parkserver.ParkServerRule.dialogShows;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.source.AuthRepository;
import com.samsung.everland.android.mobileApp.data.dto.auth.Token;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.receiver.LocaleChangeReceiver;
import com.samsung.everland.android.mobileApp.view.coupon.adapter.CouponListAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import parkserver.ParkServerRule;

/**
 * The coupon screen: a typed coupon number is refused with its reason, then a point coupon's is registered, and
 * the coupon is used from its row of the list and the points are added.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class CouponActivityTest {

    @Rule
    public ParkServerRule server = new ParkServerRule();

    /** Types the number into the registration tab and taps its done button. */
    private static void register(CouponActivity activity, String number) {
        ((EditText) activity.findViewById(R.id.etCouponNum)).setText(number);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);      // past the done button's double-tap guard
        activity.findViewById(R.id.btnCpnNumDone).performClick();
        // Lets the reply and any dialog it posts be handled before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void typedPointCouponIsRegisteredThenUsedFromTheList() throws Exception {
        server.signIn();
        // Camera permission is granted before setup, because the registration tab shows the QR
        // scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        assertEquals(activity.getString(R.string.ticket_qrcode_scan),
                ((TextView) activity.findViewById(R.id.qrCodeScannerText)).getText().toString());

        register(activity, "C4000000000000009");          // no such coupon: the notice tells why
        assertTrue(await(() -> dialogShows(R.id.tvNotice)));
        // The refusal is shown as the error_610 string.
        assertEquals(activity.getString(R.string.error_610),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvNotice)).getText().toString());
        clickInDialog(R.id.btOneButton);

        register(activity, "C4000000000000004");
        assertTrue(await(() -> dialogShows(R.id.btAddClose)));     // the registered coupon
        clickInDialog(R.id.btAddClose);

        RecyclerView list = activity.findViewById(R.id.rvCouponList);
        // After registration the list holds exactly two coupons, and their order is not fixed.
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        CouponListAdapter adapter = (CouponListAdapter) list.getAdapter();
        // Row 0 is used if it holds the new coupon, otherwise row 1, which is only safe because
        // there are exactly two rows.
        int row = "C4000000000000004".equals(adapter.getPersCpnNo(0)) ? 0 : 1;
        assertEquals("EP", adapter.getCpnFg(row));

        // A holder is created and bound by hand, which attaches the row's click handling without
        // laying out the list.
        CouponListAdapter.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(row));
        adapter.bindViewHolder(holder, row);
        holder.binding.lyCouponUse.performClick();
        // Tapping use first asks for confirmation in a DialogNor, and its right button confirms.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogNor);
        clickInDialog(R.id.btRightButton);

        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tvToast);
        // The toast names the 100 points added, and the account's EP read back through checkToken
        // is then 1100.
        assertTrue(toast.getText().toString().contains("100"));
        Token.Send send = new Token().getSend();
        send.setAcntTkn(UserInfo.self.getAcntTkn());
        assertEquals("1100", AuthRepository.getInstance().checkToken(send).blockingFirst().getData().getAcntEp());
    }

    @Test
    public void afterALanguageChangeTheRegistrationTabStillTakesACoupon() throws Exception {
        server.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        // The broadcast comes before the tab is used, so the registration tab must still work
        // after the screen has handled a locale change.
        activity.sendBroadcast(new Intent(LocaleChangeReceiver.ACTION));    // the language picked in the settings
        ShadowLooper.idleMainLooper();

        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        register(activity, "C4000000000000004");
        assertTrue(await(() -> dialogShows(R.id.btAddClose)));     // the registered coupon
    }
}
