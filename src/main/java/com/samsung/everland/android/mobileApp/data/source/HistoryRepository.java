/*
 * Builds the signed-in user's reservation and history requests and sends them over HTTPS as RxJava
 * Observables. Each method copies the account token from UserInfo.self into a request DTO at the
 * moment it is called, so a token that changes later is not picked up by an Observable already
 * built. getInterface creates a fresh HistoryInterface from the HTTPS Retrofit on every call, and
 * the singleton holds no other state.
 */
package com.samsung.everland.android.mobileApp.data.source;

import com.samsung.everland.android.mobileApp.data.dto.Response;
import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.history.BpHistory;
import com.samsung.everland.android.mobileApp.data.dto.history.RsvHistory;
import com.samsung.everland.android.mobileApp.data.source.remote.HistoryInterface;

import io.reactivex.Observable;

import java.util.List;

public class HistoryRepository extends Repository {
    private static final String TAG = "HistoryRepository";

    private static HistoryRepository instance = null;

    private HistoryRepository() {
    }

    public static HistoryRepository getInstance() {
        if (instance == null) {
            instance = new HistoryRepository();
        }

        return instance;
    }

    /**
     * Creates a new service proxy on each call; the ssl flag picks the HTTPS or HTTP Retrofit kept
     * by Repository.
     */
    private HistoryInterface getInterface(boolean ssl) {
        return getRetrofit(ssl).create(HistoryInterface.class);
    }

    public Observable<ResponseData<RsvHistory.GetRsvRecv>> getRsvHistory() {
        RsvHistory.GetRsvSend send = new RsvHistory.GetRsvSend();
        send.setAcntTkn(UserInfo.self.getAcntTkn());

        return getInterface(true).getRsvHistory(send);
    }

    /**
     * dayIdx and count go into the body unchecked, and the same BpHistory type serves as both
     * request body and response data.
     */
    public Observable<ResponseData<BpHistory>> getBpHistory(int dayIdx, int count) {
        BpHistory bpHistory = new BpHistory();
        bpHistory.setAcntTkn(UserInfo.self.getAcntTkn());
        bpHistory.setDayIdx(dayIdx);
        bpHistory.setCount(count);

        return getInterface(true).getBpHistory(bpHistory);
    }

    public Observable<ResponseData<RsvHistory.GetRsvTicketRecv>> getRsvTicket(String facilId, String useFromTm, String rsvReqNo) {
        RsvHistory.GetRsvTicketSend send = new RsvHistory.GetRsvTicketSend();
        send.setAcntTkn(UserInfo.self.getAcntTkn());
        send.setFacilId(facilId);
        send.setUseFromTm(useFromTm);
        send.setRsvReqNo(rsvReqNo);

        return getInterface(true).getRsvTicket(send);
    }

    /**
     * The whole selection is sent in one request; a null or empty list is passed on as is.
     */
    public Observable<Response> cancelRsv(List<RsvHistory.RsvSelect> rsvTicketList) {
        RsvHistory.CancelRsvSend send = new RsvHistory.CancelRsvSend();
        send.setAcntTkn(UserInfo.self.getAcntTkn());
        send.setRsvTicketList(rsvTicketList);

        return getInterface(true).cancelRsv(send);
    }

}
