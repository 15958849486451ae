/*
 * Declares the Retrofit endpoints for reservation tickets, reservation history, cancelling a
 * reservation and BP history. cancelRsv emits the bare Response with no payload, while the other
 * three wrap a typed payload in ResponseData.
 */
package com.samsung.everland.android.mobileApp.data.source.remote;

import com.samsung.everland.android.mobileApp.data.dto.Response;
import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.history.BpHistory;
import com.samsung.everland.android.mobileApp.data.dto.history.RsvHistory;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HistoryInterface {
    @POST("submenu/getRsvTicket")
    Observable<ResponseData<RsvHistory.GetRsvTicketRecv>> getRsvTicket(@Body RsvHistory.GetRsvTicketSend getRsvSend);

    @POST("submenu/getRsvHistory")
    Observable<ResponseData<RsvHistory.GetRsvRecv>> getRsvHistory(@Body RsvHistory.GetRsvSend getRsvSend);

    @POST("submenu/cancelRsv")
    Observable<Response> cancelRsv(@Body RsvHistory.CancelRsvSend cancelRsvSend);

    /**
     * BpHistory serves as both the request body and the payload type.
     */
    @POST("submenu/getBpHistory")
    Observable<ResponseData<BpHistory>> getBpHistory(@Body BpHistory setUseRsv);
}
