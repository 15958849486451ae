/*
 * Runs the point shop through TicketShopViewModel. Points are first earned with
 * OfferwallRequestViewModel.requestComp, then the test lists, buys and reads the coupon box, or
 * certifies a phone by SMS. Each step waits for the LiveData it fills before the next request
 * starts, because later requests depend on what the server recorded for earlier ones.
 */
package com.eltetec.offerwall.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The point shop (tickets and coupons) through its view model and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TicketShopTest extends ServerTestBase {

    /**
     * Uses a new view model for each call. The server keeps the earned points for the user, so
     * later shop requests see them.
     */
    private void earn(String offer) throws Exception {
        OfferwallRequestViewModel offers = new OfferwallRequestViewModel(context);
        offers.requestComp(context, user, offer);
        ServerQueue.await(() -> offers.getCompResult().getValue() != null);
    }

    @Test
    public void pointsEarnedBuyATicketThatLandsInTheCouponBox() throws Exception {
        earn("10003");
        TicketShopViewModel shop = new TicketShopViewModel(context);
        shop.requestOfferList(context, user, null);
        ServerQueue.await(() -> shop.getMainPage().getValue() != null);
        MainPage page = shop.getMainPage().getValue();
        assertEquals(3, page.getCoupons().size());
        assertEquals("Day ticket", ((ScheduledAction) page.getCoupons().get(0)).getName());
        // Earning offer 10003 leaves the user with 1500 points.
        assertEquals(1500, page.getPoint());

        shop.requestProductBuy(context, user, "01012345678", 1);
        ServerQueue.await(() -> shop.getPinDetail().getValue() != null);
        assertEquals("Day ticket", shop.getPinDetail().getValue().getCouponName());

        // The coupon box request needs the SDK key, so the key request must finish before
        // requestCouponBox is sent.
        OfferwallRequestViewModel keys = new OfferwallRequestViewModel(context);
        keys.requestSdkKey(context, user.getPubKey());
        ServerQueue.await(() -> keys.getSdkKeyResult().getValue() != null);
        shop.requestCouponBox(context, user, (String) keys.getSdkKeyResult().getValue());
        ServerQueue.await(() -> shop.getPinList().getValue() != null);
        List<Coupon> box = shop.getPinList().getValue();
        assertEquals(1, box.size());
        // The single coupon in the box is the one just bought.
        assertEquals(shop.getPinDetail().getValue().getCouponCode(), box.get(0).getCouponCode());
    }

    @Test
    public void aTicketCostingMoreThanThePointsIsRefused() throws Exception {
        earn("10002");
        TicketShopViewModel shop = new TicketShopViewModel(context);
        // The points from offer 10002 do not cover product 2, so the purchase fails with 1008.
        shop.requestProductBuy(context, user, "01012345678", 2);
        ServerQueue.await(() -> shop.getErrorMessage().getValue() != null);

        assertEquals(1008, shop.getErrorMessage().getValue().getCode());
        assertEquals("not enough points", shop.getErrorMessage().getValue().getMessage());
    }

    @Test
    public void thePhoneIsCertifiedWithTheNumberTextedToIt() throws Exception {
        TicketShopViewModel shop = new TicketShopViewModel(context);
        shop.requestSmsSend(context, user, 1, "01012345678");
        ServerQueue.await(() -> shop.getExchangeDone().getValue() != null);
        // Reads the number the server texted to this phone.
        String texted = server.smsSentTo("01012345678");

        // Picks a six-digit code sure to differ from the texted one: 000001 if the texted code is
        // 000000, otherwise 000000.
        shop.requestSmsAuth(context, user, 1, "01012345678", texted.equals("000000") ? "000001" : "000000");
        ServerQueue.await(() -> shop.getErrorMessage().getValue() != null);
        assertEquals("wrong certification number", shop.getErrorMessage().getValue().getMessage());

        shop.requestSmsAuth(context, user, 1, "01012345678", texted);
        // getErrorMessage still holds the earlier error, so success with the right code is awaited
        // through getTicketUsed instead.
        ServerQueue.await(() -> shop.getTicketUsed().getValue() != null);
    }
}
