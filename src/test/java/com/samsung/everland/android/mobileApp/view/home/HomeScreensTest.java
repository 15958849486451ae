/*
 * Builds the home activity for a signed-in member holding a ticket and exercises its pagers and
 * side drawers. memberWithTicket prepares the server data and UserInfo state before each activity
 * is built, so the home screen loads the ticket when it is created. tapOpens lays the window out,
 * finds the shown view on a pager, taps it and waits until the fragment manager holds the expected
 * fragment. settle advances the looper and the drawer's scroll so a drawer reaches its open state.
 * One test also delivers a push notice through FirebaseMessageService to check the notice badge
 * and list.
 */
package com.samsung.everland.android.mobileApp.view.home;

import static parkserver.ParkServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacReservation;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;
import com.samsung.everland.android.mobileApp.data.source.FacilityRepository;
import com.samsung.everland.android.mobileApp.data.source.TicketRepository;
import com.samsung.everland.android.mobileApp.service.FirebaseMessageService;
import com.samsung.everland.android.mobileApp.view.giftcard.GiftCardHomeActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import parkserver.ParkGate;
import parkserver.ParkServerRule;

/**
 * The home screen of a member with a ticket: the ticket on its pager opens in full, and once in the park a
 * reservation opens as a pass; the menu and notice drawers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class HomeScreensTest {

    @Rule
    public ParkServerRule park = new ParkServerRule();

    /**
     * Depth-first search returning the first view with this id that is shown. A match that is not
     * shown is passed over while its children are still searched, and the result is null when
     * nothing matches.
     */
    private static View find(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The member signed in with a ticket registered. */
    private void memberWithTicket() {
        String token = park.signIn();
        // The state is set to MEMBER by hand after signIn and before the ticket is added.
        UserInfo.self.setState(UserInfo.MEMBER);
        TicketAdd.AddTicketSend send = TicketAdd.newInstance().getAddTicketSend();
        send.setAcntTkn(token);
        send.setQrCd("T100000001");
        // blockingFirst finishes adding the ticket before any activity is built.
        TicketRepository.getInstance().addTicket(send).blockingFirst();
    }

    /** Taps the shown view with this id on the pager, once the pager has pages, and waits for the fragment. */
    private static void tapOpens(HomeActivity home, int pagerId, int id, Class<? extends Fragment> opens) throws Exception {
        ViewPager pager = home.findViewById(pagerId);
        // The pager's adapter is filled asynchronously; searching earlier would find no page to
        // tap.
        assertTrue(await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0));
        View root = home.getWindow().getDecorView();
        // The same fixed 1080 by 1920 layout pass, so that isShown reflects the laid-out pages
        // when find runs.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View open = find(pager, id);
        assertNotNull(open);
        // A second of looper time before the click lets delayed posted work run first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        open.performClick();
        // Succeeds once any attached fragment is an instance of the requested class, wherever it
        // sits in the list.
        assertTrue(await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (opens.isInstance(f)) return true;
            }
            return false;
        }));
    }

    /** Lets the drawer slide to its end as drawing frames would. */
    private static void settle(DrawerLayout drawer) {
        // 30 steps of 50 ms, 1.5 s of looper time in all, each followed by computeScroll so the
        // drawer's drag helper keeps settling as drawn frames would drive it.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    @Test
    public void ticketOpensInFullAndTheDrawersOpenWithThePushedNotice() throws Exception {
        memberWithTicket();
        // The same uid as the memberUid the pushed message carries.
        UserInfo.self.setMemberUid("M0001");
        // The notice is delivered before home is built, so the badge must read 1 when the screen
        // opens.
        Robolectric.setupService(FirebaseMessageService.class).onMessageReceived(new RemoteMessage.Builder("everland")
                .addData("type", "NTC").addData("id", "7").addData("title", "Parade").addData("body", "Starts at 2 pm")
                .addData("time", "1400").addData("memberUid", "M0001").build());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapOpens(home, R.id.yesTicketPager, R.id.ticketColBtn, ShowTicketFragment.class);
        assertTrue(((ViewPager) home.findViewById(R.id.yesTicketBannerPager)).getAdapter().getCount() > 0);
        assertEquals("1", ((TextView) home.findViewById(R.id.subNoticeBadge)).getText().toString());

        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        home.findViewById(R.id.subMenu).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        home.findViewById(R.id.gift_card).performClick();
        assertEquals(GiftCardHomeActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Closing without animation takes effect at once, so the end drawer can be opened right
        // after without settling the start drawer.
        drawer.closeDrawer(Gravity.START, false);
        home.findViewById(R.id.subNotice).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        // One notice is listed, and once the notice drawer is open the unread count reads 0.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.noticeList)).getAdapter().getItemCount());
        assertEquals(0, home.getViewModel().getNoticeUnreadCount());
    }

    @Test
    public void aPageExtraWithNoLinkBeforeItLeavesHomeOpen() {
        memberWithTicket();
        // A page extra of ticket with no link extra, after which home must not be finishing.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("page", "ticket")).setup().get();
        assertFalse(home.isFinishing());
    }

    @Test
    public void reservationInTheParkOpensAsAPass() throws Exception {
        memberWithTicket();
        // The reservation for the first ticket line of FAC0001 is made before the ticket enters
        // through ParkGate.
        FacilityRepository.getInstance().getStaticFacilities(false).blockingFirst();
        String ticket = FacilityRepository.getInstance().requestTickets("FAC0001").blockingFirst()
                .getData().getvLineList().get(0).getPticketId();
        FacilityRepository.getInstance().requestReservation("FAC0001", "2",
                List.of(new FacReservation.TargetTicket(ticket, 100, 0))).blockingFirst();
        // The gate entry comes before home is built, and the pass pager is the one tapped.
        ParkGate.enter("T100000001");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapOpens(home, R.id.yesPassPager, R.id.passCont, ShowPassFragment.class);
    }
}
