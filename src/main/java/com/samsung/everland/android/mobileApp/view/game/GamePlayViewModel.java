/*
 * Fetches the user's game tickets and reports the usable ones to the screen through
 * GamePlayListener. getRegTicketRequest builds a request carrying the account token and hands the
 * repository's Observable to RequestResult. RequestResult subscribes on the io scheduler and
 * delivers results on the main thread. On a status-200 response, tickets whose enter flag is "Y"
 * are wrapped as GameTicketList, kept in gameTicketLists and counted in ticketNum before the
 * listener hears the outcome. A failed call reports false with a null list, and a non-200 status
 * reports nothing at all.
 */
package com.samsung.everland.android.mobileApp.view.game;

import android.content.Context;

import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.game.Game;
import com.samsung.everland.android.mobileApp.data.dto.game.GameTicketList;
import com.samsung.everland.android.mobileApp.data.source.GameRepository;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.game.common.GameListener;
import com.samsung.everland.android.mobileApp.view.game.data.GameTicketListItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GamePlayViewModel {
    /**
     * Tag
     */
    private static final String TAG = "GamePlayViewModel";
    /**
     * 요청에 따른 Request Code
     */
    private static final int REQ_REG_TICKET = 1;
    /**
     * Intent 파라미터명
     */
    public static final String PARAM_ENTER_TICKET = "paramEnterTicket";
    /**
     * 컨텍스트
     */
    private Context context;
    /**
     * 뷰 연결 리스너
     */
    private GamePlayListener listener;
    /**
     * 게임 리스너
     */
    private GameListener gameListener;
    /**
     * Data Repository
     */
    private GameRepository repository;
    /**
     * 통합 Class
     */
    private GameTicketListItem gameTicketListItem;
    /**
     * UI Instance
     */
    private List<GameTicketListItem> listItem;
    /**
     * UI Instance
     */
    private List<GameTicketList> gameTicketLists;
    /**
     * TicketList
     */
    private List<Game.TicketList> gameListItem;
    /**
     * 서버 통신중인지 상태 체크
     */
    private static boolean isOngoing;
    /**
     * Enter yn이 Y인 티켓 실제 개수
     */
    public int ticketNum;

    /**
     * 티켓 확인 결과 리스너
     */
    public interface GamePlayListener {
        void ticketResult(boolean isSuccess, int returnCode, List<GameTicketList> gameTicketLists, int acntEp);
    }

    public GamePlayViewModel(Context context, GamePlayListener listener) {
        this.context = context;
        this.listener = listener;
        this.repository = GameRepository.getInstance();
        // isOngoing is static, so this reset clears the flag for every instance, not just this
        // one.
        isOngoing = false;
        ticketNum = 0;
        listItem = new ArrayList<GameTicketListItem>();
        gameTicketListItem = new GameTicketListItem(this.context);
    }

    /**
     * 게임 화면 진입시 사용 가능 티켓 확인
     */
    public void getRegTicketRequest() {
        // A set flag makes the request a no-op; every RequestResult callback clears it.
        if (isOngoing) {
            return;
        }
        Game.RequestGameSend send = Game.newInstance().getGameSend();
        send.setAcntTkn(UserInfo.self.getAcntTkn());
        // The RequestResult constructor subscribes at once, so creating it is what sends the
        // request, and no reference needs to be kept.
        new RequestResult<>(repository.getGameTickets(send), REQ_REG_TICKET);
    }
    /**
     * gameTicketLists is first assigned inside getRegTicketsResponse, so this needs a status-200
     * response to have arrived.
     */
    public int getTicketCount() { return gameTicketLists.size(); }

    /**
     * 데이터 연동 후 통화 결과 처리
     */
    private class RequestResult<T> extends DisposableObserver<T> {
        private int reqType;
        private Observable<T> observable;

        public RequestResult(Observable<T> obs, int type) {
            this.reqType = type;
            this.observable = obs;
            // Delivering on the main thread lets the listener update views directly from the
            // callbacks.
            this.observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(this);
        }

        @Override
        public void onNext(@NonNull T t) {
            isOngoing = false;
            // Any exception while reading the response is logged and swallowed, so in that case
            // the listener is never called.
            try {
                getRegTicketsResponse(t);

            } catch (Exception e) {
                Logger.trace("igl", "GamePlayViewModel.java -> RequestResult -> onNext() : " + e.toString());
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            isOngoing = false;
            Logger.trace("igl", "GamePlayViewModel.java -> RequestResult -> onError() : " + e.toString());
            // Failure is reported with code 0, a null list and zero EP.
            listener.ticketResult(false, 0, null, 0);
        }
        @Override
        public void onComplete() {
            isOngoing = false;
        }

        /**
         * Every path returns false, and the caller ignores the value; the outcome travels only
         * through the listener.
         */
        private boolean getRegTicketsResponse(T t) {
            // T must be a ResponseData whose data is a Game.GameTicketRecv, or the cast throws and
            // onNext logs it.
            ResponseData result = (ResponseData) t;
            // A non-200 status returns before any listener call, so the screen gets no result.
            if (result.getStatus() != 200) {
                return false;
            }
            Game.GameTicketRecv gameTikect = (Game.GameTicketRecv) result.getData();
            // Each response replaces the list rather than adding to the previous one.
            gameTicketLists = new ArrayList<>();
            try {
                if (gameTikect != null && gameTikect.getTicketList() != null && !gameTikect.getTicketList().isEmpty()) {
                    boolean gameTicketSuccess = false;
                    gameListItem = gameTikect.getTicketList();
                    int accountEp = gameTikect.getAcntEp();
                    if (gameListItem != null) {
                        // Example: flags Y, N, Y add two tickets and raise ticketNum by 2. The
                        // flag ends false after the last N, but the check below turns it true
                        // again because ticketNum is not 0.
                        for(Game.TicketList ticket : gameListItem) {
                            // A null enter flag throws here and lands in the catch below, so no
                            // result is sent.
                            if (ticket.getEnterYn().equals("Y")) {
                                gameTicketLists.add(new GameTicketList(ticket));
                                ticketNum++;
                                gameTicketSuccess = true;
                            } else {
                                gameTicketSuccess = false;
                            }
                        }
                        if (gameTicketLists != null && ticketNum != 0) {
                            gameTicketSuccess = true;
                        }
                    }
                    if (gameTicketSuccess) {
                        // Code 1000 carries the kept tickets and the account EP from the response.
                        listener.ticketResult(true, 1000, gameTicketLists, accountEp);
                    } else {
                        listener.ticketResult(true, 1003, null, 0);
                    }
                } else {
                    // A missing or empty ticket list is reported as code 1003 with no tickets.
                    listener.ticketResult(true, 1003, null, 0);
                }
            } catch (Exception e) {
                Logger.trace("igl", "GamePlayViewModel.java -> RequestResult -> getRegTicketsResponse() : " + e.toString());
            }
            return false;
        }
    }
}
