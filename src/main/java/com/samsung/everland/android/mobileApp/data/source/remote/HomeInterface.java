/*
 * Declares the Retrofit endpoints behind the home screen: ticket and photo checks, a reservation
 * check, main data, using a reservation, the smart token and banners. checkTicket,
 * checkReservation, getMain and getBanners reply with a Home payload in ResponseData, while
 * useReservation emits only the bare Response.
 */
package com.samsung.everland.android.mobileApp.data.source.remote;

import com.samsung.everland.android.mobileApp.data.dto.Response;
import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.home.Annual;
import com.samsung.everland.android.mobileApp.data.dto.home.Home;
import com.samsung.everland.android.mobileApp.data.dto.home.Reservation;
import com.samsung.everland.android.mobileApp.data.dto.home.SmartToken;
import com.samsung.everland.android.mobileApp.data.dto.home.Ticket;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeInterface {
    @POST("main/checkTicket")
    Observable<ResponseData<Home>> checkTicket(@Body Ticket checkTicket);

    /**
     * checkTicketPhoto sends and receives Annual, unlike checkTicket, which maps its reply to
     * Home.
     */
    @POST("main/checkTicketPhoto")
    Observable<ResponseData<Annual>> checkTicketPhoto(@Body Annual checkTicket);

    @POST("main/checkResevation")
    Observable<ResponseData<Home>> checkReservation(@Body Reservation checkReservation);

    @POST("main/getMain")
    Observable<ResponseData<Home>> getMain(@Body Home getMain);

    @POST("submenu/useReservation")
    Observable<Response> useReservation(@Body Home.getUseRsv setUseRsv);

    @POST("submenu/getSmartToken")
    Observable<ResponseData<SmartToken>> getSmartToken(@Body SmartToken getUseRsv);

    /**
     * Retrofit leaves a null bannerMdfDtm or langCd out of the query string.
     */
    @GET("main/getBanners")
    Observable<ResponseData<Home>> getBanners(@Query("bannerMdfDtm") String bannerMdfDtm,
                                              @Query("langCd") String langCd);

}
