/*
 * Calls CouponRegViewModel and CouponListViewModel directly with a Screen listener. Screen records
 * every callback as a triple of success flag, request type and payload. A member signs in before
 * each test. Each await call passes the number of results expected so far, and the returned triple
 * is checked. One test registers a scanned coupon and uses it twice, and the second use comes back
 * as ALREADY_USE; the other registers an unknown code and expects a failed ADD_COUPON.
 */
package com.samsung.everland.android.mobileApp.view.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.view.coupon.common.CouponListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


import parkserver.ParkServerRule;
import parkserver.Results;

/**
 * The coupon tabs' view models against the park API stand-in: registering a coupon from a scanned code and using it once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class CouponViewModelTest {

    @Rule
    public ParkServerRule server = new ParkServerRule();

    private Context context;

    /** What the coupon screen was told, in order. */
    static class Screen extends Results implements CouponListener {
        /**
         * A duplicate login and an expired token are recorded as failures with codes 602 and 631,
         * so they land in the same result list as every other callback.
         */
        @Override public void duplicateLogin() { results.add(new Object[]{false, 602, null}); }
        @Override public void expiredAcntTkn() { results.add(new Object[]{false, 631, null}); }
        /**
         * These two callbacks record nothing, and no test waits for them.
         */
        @Override public void onDuplicateLogin(boolean checkValue) { }
        @Override public void onSmartTokenSuccessCpn(String result) { }
        /**
         * A failure records the request type it came from, with no payload.
         */
        @Override public void onFailure(int requestAPI) { results.add(new Object[]{false, requestAPI, null}); }

        @Override
        public void couponResult(boolean result, int requestApi, Object obj) {
            results.add(new Object[]{result, requestApi, obj});
        }
    }

    @Before
    public void signIn() {
        context = RuntimeEnvironment.getApplication();
        server.signIn();
    }

    @Test
    public void scannedCouponIsRegisteredAndUsedOnce() throws Exception {
        Screen reg = new Screen();
        CouponRegViewModel regViewModel = new CouponRegViewModel(context, reg);
        regViewModel.setPersCpnNo("C400000001");
        regViewModel.addCoupon();
        Object[] added = reg.await(1);
        assertEquals(true, added[0]);
        assertEquals(CouponListener.ADD_COUPON, added[1]);

        // the list itself reports through its fragment (CouponListFragment.mContext), so only
        // its use call runs here
        Screen list = new Screen();
        CouponListViewModel listViewModel = new CouponListViewModel(context, list);
        listViewModel.useCoupon("Y", "C400000001", "DC", "");
        assertEquals(true, list.await(1)[0]);
        // Using the same coupon a second time is the second recorded result and is reported as a
        // failed ALREADY_USE.
        listViewModel.useCoupon("Y", "C400000001", "DC", "");
        Object[] again = list.await(2);
        assertFalse((Boolean) again[0]);
        assertEquals(CouponListener.ALREADY_USE, again[1]);
    }

    @Test
    public void unknownScannedCodeIsRefused() throws Exception {
        Screen reg = new Screen();
        CouponRegViewModel regViewModel = new CouponRegViewModel(context, reg);
        regViewModel.setPersCpnNo("NOPE");
        regViewModel.addCoupon();

        Object[] result = reg.await(1);
        assertFalse((Boolean) result[0]);
        assertEquals(CouponListener.ADD_COUPON, result[1]);
    }
}
