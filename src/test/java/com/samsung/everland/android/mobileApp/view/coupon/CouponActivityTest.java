package com.samsung.everland.android.mobileApp.view.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static parkserver.ParkServerRule.await;
import static parkserver.ParkServerRule.clickInDialog;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.coupon.Coupon;
import com.samsung.everland.android.mobileApp.data.source.AuthRepository;
import com.samsung.everland.android.mobileApp.data.source.CouponRepository;
import com.samsung.everland.android.mobileApp.data.dto.auth.Token;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.coupon.adapter.CouponListAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import parkserver.ParkServerRule;

/** The coupon screen's list: a point coupon is used from its row and the points are added. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class CouponActivityTest {

    @Rule
    public ParkServerRule server = new ParkServerRule();

    @Test
    public void pointCouponIsUsedFromTheList() throws Exception {
        server.signIn();
        Coupon.AddCouponSend add = Coupon.newInstance().getAddCouponSend();
        add.setAcntTkn(UserInfo.self.getAcntTkn());
        add.setPersCpnNo("C400000002");
        assertEquals(200, CouponRepository.getInstance().addCoupon(add).blockingFirst().getStatus());

        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvCouponList);
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        CouponListAdapter adapter = (CouponListAdapter) list.getAdapter();
        int row = "C400000002".equals(adapter.getPersCpnNo(0)) ? 0 : 1;
        assertEquals("EP", adapter.getCpnFg(row));

        CouponListAdapter.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(row));
        adapter.bindViewHolder(holder, row);
        holder.binding.lyCouponUse.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogNor);
        clickInDialog(R.id.btRightButton);

        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tvToast);
        assertTrue(toast.getText().toString().contains("100"));
        Token.Send send = new Token().getSend();
        send.setAcntTkn(UserInfo.self.getAcntTkn());
        assertEquals("1100", AuthRepository.getInstance().checkToken(send).blockingFirst().getData().getAcntEp());
    }
}
