/*
 * Exposes game ticket, game info, exception reporting, game view and point-conversion requests as
 * Retrofit Observables from one lazily created shared instance. Every method except getGameView
 * uses Constants.SSL_USE. Each one builds GameInterface inline and returns its call unchanged.
 */
package com.samsung.everland.android.mobileApp.data.source;

import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.game.Game;
import com.samsung.everland.android.mobileApp.data.source.remote.GameInterface;
import com.samsung.everland.android.mobileApp.util.Constants;

import io.reactivex.Observable;

public class GameRepository extends Repository {
    private static GameRepository instance;

    private GameRepository() {}
    public static GameRepository getInstance() {
        if (instance == null) {
            instance = new GameRepository();
        }
        return instance;
    }

    private GameInterface getInterface(boolean useSsl) {
        return getRetrofit(useSsl).create(GameInterface.class);
    }

    //
    // Public interfaces
    //

    public Observable<ResponseData<Game.GameTicketRecv>> getGameTickets(Game.RequestGameSend param) {
        // getGameTickets and requestGame take the same body type but call different interface
        // methods, getGameTicket and getGameInfo.
        return getRetrofit(Constants.SSL_USE).create(GameInterface.class).getGameTicket(param);
    }

    public Observable<ResponseData<Game.GameRecv>> requestGame(Game.RequestGameSend param) {
        return getRetrofit(Constants.SSL_USE).create(GameInterface.class).getGameInfo(param);
    }

    public Observable<ResponseData<Game.GameRecv>> exceptionGame(Game.RequestGameExceptionSend param) {
        // Sends the exception body through putGameException and answers with the same GameRecv
        // type as requestGame.
        return getRetrofit(Constants.SSL_USE).create(GameInterface.class).putGameException(param);
    }

    public Observable<ResponseData<Game.GameRecv>> getGameView(String promoId, String LangCd, String promoType) {
        // Passes false to getRetrofit and forwards its three string arguments unchanged; no
        // account token is added.
        return getRetrofit(false).create(GameInterface.class).getGameView(promoId, LangCd ,promoType);
    }

    public Observable<ResponseData<Game.GameRecv>> putMemberBpToTicketEp(Game.RequestGameBpToTicketEpSend param) {
        return getRetrofit(Constants.SSL_USE).create(GameInterface.class).putMemberBpToTicketEp(param);
    }
}
