/*
 * Declares the integer codes NULL 0, ERROR -1 and 1000 to 1003, and adds a gameResult callback
 * with a success flag, a GameList list and an int result to the GamePlayListener callbacks it
 * extends.
 */
package com.samsung.everland.android.mobileApp.view.game.common;

import com.samsung.everland.android.mobileApp.data.dto.game.GameList;
import com.samsung.everland.android.mobileApp.view.game.GamePlayViewModel;

import java.util.List;

public interface GameListener  extends GamePlayViewModel.GamePlayListener {
    public static int NULL = 0;
    public static int ERROR = -1;
    public static int ENTER_TICKET = 1000;
    public static int ENTER_TICKET_UPDATE = 1001;
    public static int REFRESH_ENTER_TICKET = 1002;
    public static int NO_TICKET = 1003;


    void gameResult(boolean success, List<GameList> gameList, int result);
}
