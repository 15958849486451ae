/*
 * Declares the Retrofit endpoints for attractions: the smart token, ticket lookup, reservation and
 * waiting requests, and the static, dynamic and single-facility listings. POST calls serialize a
 * DTO as the body, while GET calls pass plain strings as query parameters. Several calls send and
 * receive the same DTO class, so one object type carries both the request fields and the reply.
 */
package com.samsung.everland.android.mobileApp.data.source.remote;

import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacList;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacReservation;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacSWReservation;
import com.samsung.everland.android.mobileApp.data.dto.facility.Ticket;
import com.samsung.everland.android.mobileApp.data.dto.home.SmartToken;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FacilityInterface {
    /**
     * Uses the same path and types as HomeInterface.getSmartToken, so either interface can make
     * this call.
     */
    @POST("submenu/getSmartToken")
    Observable<ResponseData<SmartToken>> getSmartToken(@Body SmartToken getUseRsv);

    @POST("facility/getTickets")
    Observable<ResponseData<Ticket>> getTickets(@Body Ticket getUseRsv);

    @POST("facility/tryReservation")
    Observable<ResponseData<FacReservation>> tryReservation(@Body FacReservation getUseRsv);

    /**
     * Smart waiting and disabled waiting both use FacSWReservation as body and reply and differ
     * only in the path.
     */
    @POST("facility/trySmartWaiting")
    Observable<ResponseData<FacSWReservation>> trySmartWaiting(@Body FacSWReservation getUseRsv);

    @POST("facility/tryDisabledWaiting")
    Observable<ResponseData<FacSWReservation>> tryDisabledWaiting(@Body FacSWReservation getUseRsv);

    /**
     * Retrofit drops any query parameter whose value is null, so a null maxMdfDtm sends the
     * request without that parameter.
     */
    @GET("facility/getStaticFacilities")
    Observable<ResponseData<FacList>> getStaticFacilities(@Query("maxMdfDtm") String maxMdfDtm,
                                                          @Query("langCd") String langCd);

    /**
     * getQDynamicFacilities below reaches a similar listing by POST with a FacList body instead of
     * these three query strings.
     */
    @GET("facility/getDynamicFacilities")
    Observable<ResponseData<FacList>> getDynamicFacilities(@Query("facilKindCd") String facilKindCd,
                                                           @Query("langCd") String langCd,
                                                           @Query("disabledCd") String disabledCd);

    @GET("facility/getFacility")
    Observable<ResponseData<FacDetail>> getFacility(@Query("facilId") String facilId,
                                                    @Query("mdfDtm") String mdfDtm,
                                                    @Query("langCd") String langCd,
                                                    @Query("disabledCd") String disabledCd);

    @POST("facility/getQDynamicFacilities")
    Observable<ResponseData<FacList>> getQDynamicFacilities(@Body FacList getUseRsv);

}
