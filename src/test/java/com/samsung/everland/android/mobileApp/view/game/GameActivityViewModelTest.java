/*
 * Calls GameActivityViewModel directly, with the recording listener Screen in place of the game
 * screen. Screen stores each callback as an array of success flag, list and code, in the order
 * they arrive, and its await pumps the main looper until the first entry appears. The @Before
 * method signs in, so every request runs for a signed-in member. The two tests cover the game list
 * and a refused game report.
 */
package com.samsung.everland.android.mobileApp.view.game;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.data.dto.game.GameList;
import com.samsung.everland.android.mobileApp.data.dto.game.GameTicketList;
import com.samsung.everland.android.mobileApp.view.game.common.GameListener;

import org.junit.Before;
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
 * The game list and the abnormal-end report that GameTaskService sends, against the park API
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class GameActivityViewModelTest {

    @Rule
    public ParkServerRule server = new ParkServerRule();

    private Context context;

    /** What the game screen (or the service) was told, in order. */
    static class Screen implements GameListener {
        /**
         * Entries are appended in callback order, and await reads only the first one.
         */
        final List<Object[]> results = new ArrayList<>();

        @Override
        public void gameResult(boolean success, List<GameList> gameList, int result) {
            results.add(new Object[]{success, gameList, result});
        }

        @Override
        public void ticketResult(boolean isSuccess, int returnCode, List<GameTicketList> lists, int acntEp) {
            // returnCode goes third so that both callbacks lay out their entries the same way;
            // acntEp is not recorded.
            results.add(new Object[]{isSuccess, lists, returnCode});
        }

        /**
         * Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds, so
         * answers posted back to the main thread get delivered. If nothing has arrived by then,
         * results.get(0) throws and the test fails.
         */
        Object[] await() throws InterruptedException {
            for (int i = 0; i < 500 && results.isEmpty(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            return results.get(0);
        }
    }

    @Before
    public void signIn() {
        context = RuntimeEnvironment.getApplication();
        // The returned token is not kept here.
        server.signIn();
    }

    @Test
    public void gamesOnOfferAreListed() throws Exception {
        Screen screen = new Screen();
        GameActivityViewModel viewModel = new GameActivityViewModel(context, screen);

        viewModel.getGameListRequest();

        Object[] result = screen.await();
        assertEquals(true, result[0]);
        // getGameCount is read after the callback and agrees with the two games the server offers.
        assertEquals(2, viewModel.getGameCount());
        assertEquals("G01", ((List<GameList>) result[1]).get(0).getGameNo());
    }

    @Test
    public void reportForATicketNotHeldIsRefused() throws Exception {
        Screen screen = new Screen();
        GameActivityViewModel viewModel = new GameActivityViewModel(context, screen);

        // "P-none" is a ticket id the member does not hold, so the listener gets false and
        // GameListener.ERROR.
        viewModel.getGameExceptionRequest("P-none");

        Object[] result = screen.await();
        assertEquals(false, result[0]);
        assertEquals(GameListener.ERROR, result[2]);
    }
}
