package com.samsung.everland.android.mobileApp.view.game;

import static org.junit.Assert.assertTrue;
import static parkserver.ParkServerRule.await;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import parkserver.ParkServerRule;

/** The game screen from the menu lists the park's games. */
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

        assertTrue(await(() -> games.getAdapter() != null && games.getAdapter().getItemCount() == 2));
    }
}
