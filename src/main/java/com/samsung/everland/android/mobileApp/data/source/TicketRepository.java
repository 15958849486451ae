/*
 * Wraps each TicketInterface endpoint in a method of the same name. The method passes the request
 * body through unchanged and returns the Observable, so callers pick threads and subscribe
 * themselves. Replies come back as ResponseData typed by payload, as raw ResponseData when only
 * status and message matter, or as ResponseDataTicket for addTicket. The instance is shared, but
 * the service is rebuilt on every call.
 */
package com.samsung.everland.android.mobileApp.data.source;

import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.ResponseDataTicket;
import com.samsung.everland.android.mobileApp.data.dto.ticket.NonRegSmart;
import com.samsung.everland.android.mobileApp.data.dto.ticket.QpassDataList;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RegTickets;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;
import com.samsung.everland.android.mobileApp.data.source.remote.TicketInterface;
import com.samsung.everland.android.mobileApp.util.Constants;

import io.reactivex.Observable;

/**
 * Singleton repository for the ticket and Q-pass calls, one method for each TicketInterface call.
 */
public class TicketRepository extends Repository {
    private static TicketRepository instance;

    private TicketRepository() {}

    /**
     * The first call creates the single instance, and later calls return it.
     */
    public static TicketRepository getInstance() {
        if (instance == null) {
            instance = new TicketRepository();
        }
        return instance;
    }

    private TicketInterface getInterface() {
        // Builds a new proxy for every request from getRetrofit with Constants.SSL_USE; nothing is
        // cached between calls.
        return getRetrofit(Constants.SSL_USE).create(TicketInterface.class);
    }

    public Observable<ResponseData<RegTickets>> getRegTickets(TicketAdd.GetRegTicketsSend param) {
        return getInterface().getRegTickets(param);
    }

    public Observable<ResponseData<NonRegSmart>> getNonRegSmart(TicketAdd.GetNonRegSmartSend param) {
        return getInterface().getNonRegSmart(param);
    }

    /**
     * This is the only method whose reply is ResponseDataTicket, so callers can read getValue
     * beside the AddTicketRecv payload.
     */
    public Observable<ResponseDataTicket<TicketAdd.AddTicketRecv>> addTicket(TicketAdd.AddTicketSend param) {
        return getInterface().addTicket(param);
    }

    public Observable<ResponseData<TicketAdd.CheckAnnualBirthRecv>> checkAnnualBirth(TicketAdd.CheckAnnualBirthSend param) {
        return getInterface().checkAnnualBirth(param);
    }

    public Observable<ResponseData<TicketAdd.AddAnnualRecv>> addAnnual(TicketAdd.AddAnnualSend param) {
        return getInterface().addAnnual(param);
    }

    /**
     * Raw ResponseData: callers get status and message, and any data comes back untyped.
     */
    public Observable<ResponseData> addAnnualPvtAgree(TicketAdd.AddAnnualPvtAgree param) {
        return getInterface().addAnnualPvtAgree(param);
    }

    public Observable<ResponseData> checkAnnualCode(TicketAdd.checkAnnualCode param) {
        return getInterface().checkAnnualCode(param);
    }

    public Observable<ResponseData> setQPassFacility(TicketAdd.RegQpassFacilitySend param) {
        return getInterface().setQPassFacility(param);
    }

    public Observable<ResponseData> removeTicket(TicketAdd.RemoveTicket param) {
        return getInterface().removeTicket(param);
    }

    /**
     * enableTransfer and disableTransfer take the same TransferTicketSend body and differ only in
     * the interface call they make.
     */
    public Observable<ResponseData> enableTransfer(TicketAdd.TransferTicketSend param) {
        return getInterface().enableTransfer(param);
    }

    public Observable<ResponseData> disableTransfer(TicketAdd.TransferTicketSend param) {
        return getInterface().disableTransfer(param);
    }

    public Observable<ResponseData> requestMT(TicketAdd.RequestMTSend param) {
        return getInterface().requestMT(param);
    }

    /**
     * addQpass, getSelectQPassFacility and useQpass share the RegisterQpassSend body; only
     * getSelectQPassFacility returns a typed payload, a QpassDataList.
     */
    public Observable<ResponseData> addQpass(TicketAdd.RegisterQpassSend param) {
        return getInterface().addQpass(param);
    }

    public Observable<ResponseData<QpassDataList>> getSelectQPassFacility(TicketAdd.RegisterQpassSend param) {
        return getInterface().getSelectQPassFacility(param);
    }

    public Observable<ResponseData> useQpass(TicketAdd.RegisterQpassSend param) {
        return getInterface().useQpass(param);
    }

    /**
     * Cancellation uses its own body type, RegisterQpassCancelSend, not the shared registration
     * body.
     */
    public Observable<ResponseData> cancelQpassRegisters(TicketAdd.RegisterQpassCancelSend param) {
        return getInterface().cancelQpassRegisters(param);
    }
}
