/*
 * Adds, uses and lists coupons through CouponRepository for a user signed in via ParkServerRule.
 * One Coupon object supplies all three request bodies, and each body carries the token.
 */
package com.samsung.everland.android.mobileApp.data.source;

import static org.junit.Assert.assertEquals;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.data.dto.coupon.Coupon;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import parkserver.ParkServerRule;

/** Coupons through CouponRepository against the park API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class CouponServerTest {
    @Rule
    public ParkServerRule park = new ParkServerRule();

    @Test
    public void addedCouponIsListedAndUsedOneIsMarked() {
        String token = park.signIn();
        CouponRepository coupons = CouponRepository.getInstance();
        Coupon dto = Coupon.newInstance();
        Coupon.AddCouponSend add = dto.getAddCouponSend();
        add.setAcntTkn(token);
        add.setPersCpnNo("C400000002");
        assertEquals("100 BP 적립", coupons.addCoupon(add).blockingFirst().getData().getCpnNm());
        // A coupon number the server does not know is answered with 610.
        add.setPersCpnNo("C499999999");
        assertEquals(610, coupons.addCoupon(add).blockingFirst().getStatus());

        Coupon.UseCouponSend use = dto.getUseCouponSend();
        use.setAcntTkn(token);
        use.setPersCpnNo("C400000002");
        // Using the coupon returns 1100 as the account's getAcntEp value. A second use of the same
        // coupon gets 611.
        assertEquals("1100", coupons.useCoupon(use).blockingFirst().getData().getAcntEp());
        assertEquals(611, coupons.useCoupon(use).blockingFirst().getStatus());

        Coupon.GetCouponSend get = dto.getGetCouponSend();
        get.setAcntTkn(token);
        Coupon.GetCouponRecv listed = coupons.getCoupons(get).blockingFirst().getData();
        List<Coupon.couponList> list = listed.getCouponList();
        // The list holds the added coupon and one other. Only the used coupon is flagged USED, so
        // one coupon remains valid.
        assertEquals(2, list.size());
        for (Coupon.couponList coupon : list) {
            assertEquals("C400000002".equals(coupon.getPersCpnNo()) ? "USED" : "", coupon.getUseFg());
        }
        assertEquals(1, listed.getValidCnt());
    }
}
