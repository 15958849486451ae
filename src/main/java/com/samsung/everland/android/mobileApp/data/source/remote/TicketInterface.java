/*
 * Declares the Retrofit endpoints for registering and managing tickets, annual passes, transfers
 * and QPass facilities. Request bodies are nested TicketAdd classes, and replies use ResponseData
 * except addTicket, which uses ResponseDataTicket. Many calls declare ResponseData without a type
 * argument, so the signature fixes no payload type and callers get only what the wrapper itself
 * exposes.
 */
package com.samsung.everland.android.mobileApp.data.source.remote;

import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.ResponseDataTicket;
import com.samsung.everland.android.mobileApp.data.dto.ticket.NonRegSmart;
import com.samsung.everland.android.mobileApp.data.dto.ticket.QpassDataList;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RegTickets;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TicketInterface {
    /**
     * Shares the ticket/getRegTickets path with GameInterface.getGameTicket but reads the reply as
     * RegTickets.
     */
    @POST("ticket/getRegTickets")
    Observable<ResponseData<RegTickets>> getRegTickets(@Body TicketAdd.GetRegTicketsSend getRegTicketsSend);

    @POST("ticket/getNonRegSmart")
    Observable<ResponseData<NonRegSmart>> getNonRegSmart(@Body TicketAdd.GetNonRegSmartSend getNonRegSmartSend);

    /**
     * addTicket is the only call here whose reply wrapper is ResponseDataTicket, so its result
     * fields come from that class rather than from ResponseData.
     */
    @POST("ticket/addTicket")
    Observable<ResponseDataTicket<TicketAdd.AddTicketRecv>> addTicket(@Body TicketAdd.AddTicketSend addTicketSend);

    @POST("ticket/checkAnnualBirth")
    Observable<ResponseData<TicketAdd.CheckAnnualBirthRecv>> checkAnnualBirth(@Body TicketAdd.CheckAnnualBirthSend addTicketSend);


    @POST("ticket/addAnnual")
    Observable<ResponseData<TicketAdd.AddAnnualRecv>> addAnnual(@Body TicketAdd.AddAnnualSend addAnnualSend);

    @POST("ticket/addAnnualPvtAgree")
    Observable<ResponseData> addAnnualPvtAgree(@Body TicketAdd.AddAnnualPvtAgree addAnnualPvtAgree);

    @POST("ticket/checkAnnualCode")
    Observable<ResponseData> checkAnnualCode(@Body TicketAdd.checkAnnualCode annualCodeSend);
    
    @POST("qpass/setQPassFacility")
    Observable<ResponseData> setQPassFacility(@Body TicketAdd.RegQpassFacilitySend regQpassFacilitySend);

    @POST("ticket/removeTicket")
    Observable<ResponseData> removeTicket(@Body TicketAdd.RemoveTicket removeTicket);


    /**
     * enableTransfer and disableTransfer post the same TransferTicketSend body and differ only in
     * the path.
     */
    @POST("ticket/enableTransfer")
    Observable<ResponseData> enableTransfer(@Body TicketAdd.TransferTicketSend transferTicketSend);

    @POST("ticket/disableTransfer")
    Observable<ResponseData> disableTransfer(@Body TicketAdd.TransferTicketSend transferTicketSend);

    @POST("ticket/requestMT")
    Observable<ResponseData> requestMT(@Body TicketAdd.RequestMTSend requestMTSend);

    /**
     * addQpass, getSelectQPassFacility and useQpass all post RegisterQpassSend; of the three, only
     * getSelectQPassFacility declares a typed payload, QpassDataList.
     */
    @POST("qpass/addQpass")
    Observable<ResponseData> addQpass(@Body TicketAdd.RegisterQpassSend registerQpassSend);

    @POST("qpass/getSelectQPassFacility")
    Observable<ResponseData<QpassDataList>> getSelectQPassFacility(@Body TicketAdd.RegisterQpassSend registerQpassSend);

    @POST("qpass/useQpass")
    Observable<ResponseData> useQpass(@Body TicketAdd.RegisterQpassSend registerQpassSend);

    @POST("qpass/cancelQpass")
    Observable<ResponseData> cancelQpassRegisters(@Body TicketAdd.RegisterQpassCancelSend registerQpassCancelSend);



}
