/*
 * Sends the game requests through GameRepository and reports every outcome to the GameListener.
 * Each public request method fills a Game send object with the account token from UserInfo.self
 * and wraps the repository observable in a RequestResult tagged with its request type.
 * RequestResult subscribes on the IO scheduler, delivers on the main thread, and uses the tag to
 * decide what onNext does. Only the game list response changes state here: it rebuilds gameList
 * and gameStatus, which getGameCount and getGameStatus then expose. A successful point exchange
 * answers REFRESH_ENTER_TICKET so the screen reloads its tickets. Any non-200 status or stream
 * error answers ERROR with a null list.
 */
package com.samsung.everland.android.mobileApp.view.game;

import android.content.Context;

import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.game.Game;
import com.samsung.everland.android.mobileApp.data.dto.game.GameList;
import com.samsung.everland.android.mobileApp.data.source.GameRepository;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.game.common.GameListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Game list screen: the games on offer, the exchange of points for a game ticket, and the report
 * of a game that ended abnormally (GameTaskService). Results go to the GameListener.
 */
public class GameActivityViewModel extends GamePlayViewModel {
    private static final String TAG = "GameActivityViewModel";
    /**
     * Request types that steer RequestResult.onNext to the matching branch.
     */
    private static final int REQ_GAME_LIST = 1;
    private static final int REQ_BP_TO_EP = 2;
    private static final int REQ_GAME_EXCEPTION = 3;

    private Context context;
    private GameListener listener;
    private GameRepository repository;
    /**
     * Replaced in full on every game list response, never merged.
     */
    private List<GameList> gameList = new ArrayList<>();
    private String gameStatus = "";

    public GameActivityViewModel(Context context, GameListener listener) {
        super(context, listener);
        this.context = context;
        this.listener = listener;
        this.repository = GameRepository.getInstance();
    }

    public void getGameListRequest() {
        Game.RequestGameSend send = Game.newInstance().getGameSend();
        send.setAcntTkn(UserInfo.self.getAcntTkn());
        // Creating the RequestResult starts the request; no other call is needed.
        new RequestResult<>(repository.requestGame(send), REQ_GAME_LIST);
    }

    public void getMemberBpToTicketEpRequest(String gameNo, String pticketId, String changeBp) {
        Game.RequestGameBpToTicketEpSend send = Game.newInstance().getGameBpToTicketEpSend();
        send.setAcntTkn(UserInfo.self.getAcntTkn());
        send.setGameNo(gameNo);
        send.setPticketId(pticketId);
        send.setChangeBp(changeBp);
        // On success the listener is told REFRESH_ENTER_TICKET, so the screen refetches tickets.
        new RequestResult<>(repository.putMemberBpToTicketEp(send), REQ_BP_TO_EP);
    }

    public void getGameExceptionRequest(String pticketId) {
        Game.RequestGameExceptionSend send = Game.newInstance().getGameExceptionSend();
        send.setAcntTkn(UserInfo.self.getAcntTkn());
        send.setPticketId(pticketId);
        // A successful report is answered with NULL and the current list, which is not reloaded.
        new RequestResult<>(repository.exceptionGame(send), REQ_GAME_EXCEPTION);
    }

    public int getGameCount() {
        return gameList.size();
    }

    public String getGameStatus() {
        return gameStatus;
    }

    /**
     * One observer per request; its constructor subscribes itself, so it must not be reused for
     * another stream.
     */
    private class RequestResult<T> extends DisposableObserver<T> {
        private final int reqType;

        RequestResult(Observable<T> obs, int type) {
            this.reqType = type;
            obs.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(this);
        }

        @Override
        public void onNext(@NonNull T t) {
            // Every repository observable passed in is assumed to emit a ResponseData; any other
            // type throws here.
            ResponseData result = (ResponseData) t;
            // Any non-200 status is reported the same way for every request type, with no list.
            if (result.getStatus() != 200) {
                listener.gameResult(false, null, GameListener.ERROR);
                return;
            }
            if (reqType == REQ_GAME_LIST) {
                // A fresh list, so earlier results never accumulate; a null response or null game
                // list leaves it empty.
                gameList = new ArrayList<>();
                Game.GameRecv recv = (Game.GameRecv) result.getData();
                if (recv != null && recv.getGameList() != null) {
                    for (Game.GameItem item : recv.getGameList()) {
                        gameList.add(new GameList(item));
                    }
                }
                // the ticket rows (GamePlayAdapter) are selectable while the first game is open
                gameStatus = gameList.isEmpty() ? "" : gameList.get(0).getStatus();
                listener.gameResult(true, gameList, GameListener.NULL);
            } else if (reqType == REQ_BP_TO_EP) {
                listener.gameResult(true, gameList, GameListener.REFRESH_ENTER_TICKET);
            } else {
                listener.gameResult(true, gameList, GameListener.NULL);
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            // Stream errors are logged with the request type and then reported like a non-200
            // status.
            Logger.d(TAG, "request " + reqType + " : " + e);
            listener.gameResult(false, null, GameListener.ERROR);
        }

        @Override
        public void onComplete() {
        }
    }
}
