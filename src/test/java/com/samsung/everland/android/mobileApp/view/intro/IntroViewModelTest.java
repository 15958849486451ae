/*
 * Steps IntroViewModel through its start sequence, with the test making each next call itself the
 * way the intro screen would. A recording Screen listener keeps each introResult in order, with
 * ERROR in place of the result when show is false, and notes a token expiry. Its await pumps the
 * main looper until enough results arrive or the session expires, then returns without failing,
 * leaving the decision to the asserts.
 */
package com.samsung.everland.android.mobileApp.view.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacList;
import com.samsung.everland.android.mobileApp.data.source.local.Database;
import com.samsung.everland.android.mobileApp.view.intro.common.IntroListener;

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
 * The start of the older app: version check, static facilities, token check and push consent,
 * each step started by the one before, against the park API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class IntroViewModelTest {

    @Rule
    public ParkServerRule server = new ParkServerRule();

    /** What the intro screen was told, in order. */
    private static class Screen implements IntroListener {
        final List<Integer> results = new ArrayList<>();
        Object last;
        boolean expired;

        @Override
        public void introResult(boolean show, int result, Object obj) {
            // A result told with show false is recorded as ERROR, so it can be told apart from a
            // shown one.
            results.add(show ? result : ERROR);
            last = obj;
        }

        @Override
        public void expiredAcntTkn() {
            expired = true;
        }

        void await(int count) throws InterruptedException {
            // Up to 500 rounds of 10 ms; it also stops on expiry, since that path adds no result
            // to wait for.
            for (int i = 0; i < 500 && results.size() < count && !expired; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
        }
    }

    @Test
    public void signedInMemberGoesHomeAfterTheUpdateNotice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server.signIn();
        Screen screen = new Screen();
        IntroViewModel viewModel = new IntroViewModel(context, screen);

        viewModel.getVersionRequest();
        screen.await(1);
        // the server's 2.0.0 is newer than this build, so the update dialog comes first
        assertEquals(Integer.valueOf(IntroListener.UPDATE_DLG), screen.results.get(0));
        // The update result's object is a list whose second element is the server's version.
        assertEquals("2.0.0", ((List<?>) screen.last).get(1));
        // The version call leaves the key in UserInfo.self non-empty.
        assertFalse(UserInfo.self.getEverland(context).isEmpty());

        // "later": the screen carries on with the facilities
        viewModel.getStaticFacilities();
        screen.await(2);
        assertEquals(Integer.valueOf(IntroListener.MOVE_ACTIVITY), screen.results.get(1));
        // The facilities step saves its list to the local Database, which is read back here along
        // with a non-empty getAcntEP.
        FacList facilities = Database.getObject(FacList.class);
        assertNotNull(facilities);
        assertFalse(facilities.getFacilList().isEmpty());
        assertFalse(UserInfo.self.getAcntEP().isEmpty());
    }

    @Test
    public void unknownTokenEndsTheSession() throws Exception {
        // A token the server does not know: the facilities step must end in expiredAcntTkn with no
        // result told.
        UserInfo.self.setAcntTkn("not-a-session");
        Screen screen = new Screen();
        new IntroViewModel(RuntimeEnvironment.getApplication(), screen).getStaticFacilities();
        screen.await(1);

        assertTrue(screen.expired);
        assertTrue(screen.results.isEmpty());
    }
}
