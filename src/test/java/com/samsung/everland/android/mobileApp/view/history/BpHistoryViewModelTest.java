/*
 * Checks how BpHistoryViewModel pages through the point history and reports to its listener, with
 * a member signed in by ParkServerRule. A recording Screen listener turns each callback into a
 * list entry, and its await pumps the Robolectric main looper so the view model's results reach
 * it. One test earns points by adding and using a coupon, then reads two pages. The other disposes
 * the request before any answer is handled and checks that nothing is told.
 */
package com.samsung.everland.android.mobileApp.view.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.data.dto.coupon.Coupon;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.source.CouponRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import parkserver.ParkServerRule;

/**
 * The point (BP) history, a page of days at a time, against the park API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class BpHistoryViewModelTest {

    @Rule
    public ParkServerRule server = new ParkServerRule();

    /** What the history screen was told, in order; a page without days is told as null. */
    static class Screen implements BpHistoryViewModel.BpDataListener {
        /**
         * Entries in call order: the Integer index, the text none for a null index, the word fail
         * followed by the status, or logout.
         */
        final List<Object> pages = new ArrayList<>();

        @Override public void onBpHistory(Integer lastIdx) { pages.add(lastIdx == null ? "none" : lastIdx); }
        @Override public void onFailure(int status) { pages.add("fail " + status); }
        @Override public void onDuplicateLogin(boolean infoNeedClear) { pages.add("logout"); }

        /**
         * Idles the main looper and sleeps 10 ms, up to 500 times (about 5 s), until count entries
         * exist, then returns entry number count. If they never come, pages.get throws and the
         * test fails.
         */
        Object await(int count) throws InterruptedException {
            for (int i = 0; i < 500 && pages.size() < count; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            return pages.get(count - 1);
        }
    }

    @Test
    public void pointsEarnedWithACouponAreListedAndTheNextPageIsEmpty() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server.signIn();
        // The coupon is added and then used with the account token that UserInfo.self holds after
        // signing in, so the history has points before the view model is built.
        Coupon.AddCouponSend add = Coupon.newInstance().getAddCouponSend();
        add.setAcntTkn(UserInfo.self.getAcntTkn());
        add.setPersCpnNo("C400000002");
        CouponRepository.getInstance().addCoupon(add).blockingFirst();
        Coupon.UseCouponSend use = Coupon.newInstance().getUseCouponSend();
        use.setAcntTkn(UserInfo.self.getAcntTkn());
        use.setPersCpnNo("C400000002");
        use.setCpnFg("EP");
        use.setUseFg("Y");
        CouponRepository.getInstance().useCoupon(use).blockingFirst();

        Screen screen = new Screen();
        BpHistoryViewModel viewModel = new BpHistoryViewModel(context, screen);
        viewModel.requestBpHistory(true, 1);      // the first page, as the history screen asks
        Object next = screen.await(1);
        // The first page answers with the index to ask for next, as an Integer.
        assertTrue(next instanceof Integer);
        assertTrue(viewModel.getCount() >= 2);

        // The returned index is passed back for the next page. That page has no days, so null is
        // told and recorded as none, and the row count must not drop below two.
        viewModel.requestBpHistory(false, (Integer) next);
        assertEquals("none", screen.await(2));
        assertTrue(viewModel.getCount() >= 2);
    }

    @Test
    public void aPageThatArrivesAfterTheScreenIsGoneIsNotTold() throws Exception {
        server.signIn();
        Screen screen = new Screen();
        BpHistoryViewModel viewModel = new BpHistoryViewModel(RuntimeEnvironment.getApplication(), screen);
        viewModel.requestBpHistory(true, 1);
        viewModel.disposeRequest();                 // the history screen is closed before the page comes
        // Idles the looper for about a second (100 rounds of 10 ms) so that a late answer would
        // have been delivered; the screen must still have heard nothing.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(screen.pages.isEmpty());
    }
}
