/*
 * Declares the Retrofit endpoints for the in-app game: the game list and view, registered tickets,
 * putMemberBptoTicketEp and game exception reports. Every call except getGameTicket replies with
 * Game.GameRecv inside ResponseData.
 */
package com.samsung.everland.android.mobileApp.data.source.remote;

import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.game.Game;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GameInterface {

    @POST("game/getGameList")
    Observable<ResponseData<Game.GameRecv>> getGameInfo(@Body Game.RequestGameSend requestGameSend);

    @GET("game/getGameView")
    Observable<ResponseData<Game.GameRecv>> getGameView(@Query("acntTkn") String acntTkn,
                                                        @Query("langCd") String langCd,
                                                        @Query("pticketId") String pticketId);


    /**
     * Posts to ticket/getRegTickets, the same path as TicketInterface.getRegTickets, but reads
     * that response through Game.GameTicketRecv instead of RegTickets.
     */
    @POST("ticket/getRegTickets")
    Observable<ResponseData<Game.GameTicketRecv>> getGameTicket(@Body Game.RequestGameSend requestGameSend);

    @POST("game/putMemberBptoTicketEp")
    Observable<ResponseData<Game.GameRecv>> putMemberBpToTicketEp(@Body Game.RequestGameBpToTicketEpSend requestGameBpToTicketEpSend);

    @POST("game/putGameException")
    Observable<ResponseData<Game.GameRecv>> putGameException(@Body Game.RequestGameExceptionSend requestGameExceptionSend);


}
