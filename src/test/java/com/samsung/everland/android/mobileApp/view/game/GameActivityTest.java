/*
 * Exercises GameActivity and GameTaskService against ParkServerRule. enteredTicket signs in,
 * registers one ticket, passes it through ParkGate and can move member points into that ticket's
 * EP for game G01. tickets reads the member's game tickets from GameRepository, so assertions see
 * server state rather than the screen's. play opens the screen, waits for both games and the first
 * game's one ticket, selects it, moves past the play guard and taps play.
 */
package com.samsung.everland.android.mobileApp.view.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static parkserver.ParkServerRule.await;
import static parkserver.ParkServerRule.clickInDialog;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.game.Game;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;
import com.samsung.everland.android.mobileApp.data.source.GameRepository;
import com.samsung.everland.android.mobileApp.data.source.TicketRepository;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.service.GameTaskService;
import com.samsung.everland.android.mobileApp.util.SystemUtils;
import com.samsung.everland.android.mobileApp.view.common.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import parkserver.ParkGate;
import parkserver.ParkServerRule;

/**
 * The game screen from the menu: its list of games, the exchange of points (BP) for a ticket's game points
 * (EP), playing a game with an entered ticket, and the report that GameTaskService sends when a game ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class GameActivityTest {

    @Rule
    public ParkServerRule server = new ParkServerRule();

    @Test
    public void gameScreenListsTheGames() throws Exception {
        server.signIn();
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        RecyclerView games = activity.findViewById(R.id.rvGameList);

        // Two games are listed, and play relies on the same count.
        assertTrue(await(() -> games.getAdapter() != null && games.getAdapter().getItemCount() == 2));
    }

    /** The member with ticket T100000001 registered and through the gate; its game points (EP) as given. */
    private String enteredTicket(int ep) {
        String token = server.signIn();
        TicketAdd.AddTicketSend add = TicketAdd.newInstance().getAddTicketSend();
        add.setAcntTkn(token);
        add.setQrCd("T100000001");
        TicketRepository.getInstance().addTicket(add).blockingFirst();
        // Records the ticket's entry at the gate. It is the only ticket, so index 0 gives the id
        // just added.
        ParkGate.enter("T100000001");
        String pticketId = tickets().getTicketList().get(0).getPticketId();
        // An ep of 0 skips the exchange. A positive ep moves that many points to the ticket's EP
        // for G01.
        if (ep > 0) {
            Game.RequestGameBpToTicketEpSend send = Game.newInstance().getGameBpToTicketEpSend();
            send.setAcntTkn(token);
            send.setGameNo("G01");
            send.setPticketId(pticketId);
            send.setChangeBp(String.valueOf(ep));
            GameRepository.getInstance().putMemberBpToTicketEp(send).blockingFirst();
        }
        return pticketId;
    }

    private Game.GameTicketRecv tickets() {
        Game.RequestGameSend send = Game.newInstance().getGameSend();
        // Uses the token that signIn left on UserInfo.self.
        send.setAcntTkn(UserInfo.self.getAcntTkn());
        return GameRepository.getInstance().getGameTickets(send).blockingFirst().getData();
    }

    /** Opens the game screen, picks the ticket in the first game (G01, 50 EP, open all day) and taps play. */
    private GameActivity play() throws Exception {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        RecyclerView games = activity.findViewById(R.id.rvGameList);
        // Waits on child views rather than adapter items, because the row views are read next.
        assertTrue(await(() -> games.getAdapter() != null && games.getChildCount() == 2));
        View game = games.getChildAt(0);
        RecyclerView tickets = game.findViewById(R.id.selectView);
        assertTrue(await(() -> tickets.getChildCount() == 1));
        tickets.getChildAt(0).findViewById(R.id.itemCont).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);      // past the play button's double-tap guard
        game.findViewById(R.id.btnGamePlay).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void missingGamePointsAreExchangedForPoints() throws Exception {
        // The ticket has no EP, so play asks to exchange the 50 EP that the game needs.
        enteredTicket(0);

        GameActivity cancelled = play();
        clickInDialog(R.id.btLeftButton);       // no exchange and no game
        // Cancelling the exchange starts no screen.
        assertNull(shadowOf(cancelled).getNextStartedActivity());
        play();
        clickInDialog(R.id.btRightButton);      // exchange the 50 EP that the game needs

        // Worked numbers: moving 50 points gives the ticket 50 EP, and the member's 1000 points
        // drop to 950.
        assertTrue(await(() -> tickets().getTicketList().get(0).getTicketEp() == 50));
        assertEquals(950, tickets().getAcntEp());
    }

    @Test
    public void playingOpensTheGamePageAndWatchesTheGame() throws Exception {
        String pticketId = enteredTicket(50);

        GameActivity activity = play();

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The page opens in mode 106 with the pticket id encrypted by SystemUtils.Encrypt. The
        // service is given the plain id.
        assertEquals(106, page.getIntExtra("mode", 0));
        assertEquals(SystemUtils.Encrypt(pticketId, UserInfo.self.getEverland(activity)), page.getStringExtra("pticketId"));
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(GameTaskService.class.getName(), service.getComponent().getClassName());
        assertEquals(pticketId, service.getStringExtra("pticketId"));
    }

    @Test
    public void gameTaskServiceReportsTheGameWhenItStops() throws Exception {
        String pticketId = enteredTicket(50);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GameTaskService.class).putExtra("pticketId", pticketId);

        // Creates the service and sends one start command with flags 0 and start id 1. The service
        // then stops itself.
        ServiceController<GameTaskService> service = Robolectric.buildService(GameTaskService.class, start).create().startCommand(0, 1);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // The report checked below is expected once the service has been destroyed.
        service.destroy();

        // Waits until the server has recorded a game/putGameException call with this pticketId.
        // The same id is also kept in Prefs.
        assertTrue(await(() -> server.called("game/putGameException", "pticketId", pticketId)));
        assertEquals(pticketId, Prefs.getString("pticketId", ""));
    }
}
