/*
 * Builds ticket registration requests for the QR screen and passes every result back to a
 * TicketListener. qrCodeRegister puts the scanned code and the user's account token into an
 * add-ticket request, hands it to RequestResult from the TicketRegister base class, and the
 * overridden callbacks forward whatever the base class reports. After a success the activity calls
 * getTicketList, getTicketRsvList and getMessageStr on the same response object. getTicketList
 * also stores the transfer flag that isTransfer returns, and getValue and isBlockAcnt expose the
 * base class's value and status fields.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacItem;
import com.samsung.everland.android.mobileApp.data.dto.home.Annual;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketList;
import com.samsung.everland.android.mobileApp.data.source.FacilityRepository;
import com.samsung.everland.android.mobileApp.data.source.HomeRepository;
import com.samsung.everland.android.mobileApp.data.source.TicketRepository;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketRegister;
import com.samsung.everland.android.mobileApp.view.ticket.data.TicketListItem;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public class TicketQrCodeViewModel extends TicketRegister {
    public Context context;
    /**
     * Receives every result, token-expiry and duplicate-login event forwarded by the overrides
     * below.
     */
    private TicketListener listener;

    private TicketRepository repository;

    /**
     * Set only by getTicketList from the response's transferYn, so it reflects the most recent
     * successful registration.
     */
    private boolean transfer;

    public TicketQrCodeViewModel(Context context, TicketListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;

        repository = TicketRepository.getInstance();
    }

    /**
     * Decodes Base64 photo text into a Bitmap. Malformed Base64 is logged and gives null.
     */
    private Bitmap getBitmapFromString(String photoString) {
        Bitmap decodedByte = null;

        try {
            byte[] decodedString = Base64.decode(photoString, Base64.DEFAULT);
            decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } catch (IllegalArgumentException e) {
            Logger.trace("igl", "TicketListRegFragViewModel.java -> getBitmapFromString() : " + e.toString());
        }

        return decodedByte;
    }

    /**
     * Requests the ticket photo for a QR code. When the response carries photo data, the map step
     * reports the decoded bitmap with status 19 and returns the response unchanged. The request is
     * started with code 5.
     */
    public void checkTicketPhoto(String qrcode) {
        HomeRepository repository = HomeRepository.getInstance();
        Observable<ResponseData<Annual>> observable = repository
                .requestTicketPhoto(qrcode, true).map(new Function<ResponseData<Annual>, ResponseData<Annual>>() {
                    @Override
                    public ResponseData<Annual> apply(ResponseData<Annual> annualResponseData) throws Exception {
                        if (annualResponseData.getData() != null && annualResponseData.getData().getPhotoData() != null) {
                            Bitmap bitmapFromString = getBitmapFromString(annualResponseData.getData().getPhotoData());
                            boolean isSuccess = true;
                            ticketResult(isSuccess, 19, bitmapFromString);
                        }

                        return annualResponseData;
                    }
                });
        new RequestResult<>(observable, 5);
    }

    @Override
    public void ticketResult(boolean success, int statusCode, Object callbackObj) {
        listener.ticketResult(success, statusCode, callbackObj);
    }

    @Override
    public void expiredAcntTkn() {
        listener.expiredAcntTkn();
    }

    @Override
    public void duplicateLogin() {
        listener.duplicateLogin();
    }

    public void qrCodeRegister(String cardNo) {
        // The request carries the scanned code and the current user's account token.
        TicketAdd.AddTicketSend ticketAdd = TicketAdd.newInstance().getAddTicketSend();

        ticketAdd.setQrCd(cardNo);
        ticketAdd.setAcntTkn(UserInfo.self.getAcntTkn());

        // The request starts with code 1.
        new RequestResult<>(repository.addTicket(ticketAdd), 1);
    }

    public String getDialogMessage() {
        // Whatever the status, the returned text is the general registration error string.
        int status = this.status;
        ErrorStrUtils.self().isQrCodeError(status);
        return context.getString(R.string.ticket_error_reg_ticket);
    }

    /**
     * Copies validity dates, usage day, visitor counts and annual member fields from the
     * add-ticket response into a TicketList wrapped in a TicketListItem. As a side effect it
     * records whether transferYn is "Y" in any case.
     */
    public TicketListItem getTicketList(Object callbackObj) {
        TicketAdd.AddTicketRecv recv = (TicketAdd.AddTicketRecv) callbackObj;

        TicketList ticket = new TicketList();
        this.transfer = recv.getTransferYn().equalsIgnoreCase("Y");
        ticket.setValidFromDt(recv.getValidFromDt());
        ticket.setValidToDt(recv.getValidToDt());
        ticket.setUseDay(recv.getUseDay());
        ticket.setSeniorCnt(recv.getSeniorCnt());
        ticket.setAdultCnt(recv.getAdultCnt());
        ticket.setTeenagerCnt(recv.getTeenagerCnt());
        ticket.setKidCnt(recv.getKidCnt());
        ticket.setAmemberYn(recv.getAmemberYn());
        ticket.setAmemberNm(recv.getAmemberNm());
        ticket.setAmemberStausCd(recv.getAmemberStausCd());
        ticket.setAmemberCardNo(recv.getAmemberCardNo());
        ticket.setAmemberArticleCd(recv.getAmemberArticleCd());
        ticket.setAmemberArticleNm(recv.getAmemberArticleNm());

        TicketListItem item = new TicketListItem(context);
        item.setRecvTicket(ticket);

        return item;
    }

    /**
     * Returns null for a null response. Otherwise it fills each reservation's facility name from
     * the facility repository and returns a new list holding the same reservations.
     */
    public ArrayList<RsvList> getTicketRsvList(Object callBackObj) {
        FacilityRepository facilityRepository = FacilityRepository.getInstance();

        if (callBackObj == null) {
            return null;
        }

        TicketAdd.AddTicketRecv recv = (TicketAdd.AddTicketRecv) callBackObj;
        try {
            for (int i = 0; i < recv.getRsvList().size(); i++) {
                FacItem fac = facilityRepository.getFacilityById(recv.getRsvList().get(i).getFacilId());
                recv.getRsvList().get(i).setFacilName(fac.getFacilNm());
            }
        } catch (Exception ex) {
            Logger.trace("igl", "TicketQrCodeViewModel.java -> getTicketRsvList() : " + ex.toString());
        }

        return new ArrayList<>(recv.getRsvList());
    }

    /**
     * The activity uses this value as the failure threshold when choosing its error text.
     */
    public int getValue() {
        return this.value;
    }

    public boolean isTransfer() {
        return transfer;
    }

    public boolean isBlockAcnt() {
        int status = this.status;
        return ErrorStrUtils.self().isBlockAcnt(status);
    }

    public String getMessageStr(Object callBackObj) {
        TicketAdd.AddTicketRecv recv = (TicketAdd.AddTicketRecv) callBackObj;
        return getResultMessage(recv);
    }

    /**
     * A facility counts as entertainment when its playLeadMm text is non-empty; an unknown id
     * gives false.
     */
    public boolean isEntertainment(String facilId) {
        FacilityRepository facilityRepository = FacilityRepository.getInstance();
        FacItem fac = facilityRepository.getFacilityById(facilId);

        if (fac != null) {
            return !TextUtils.isEmpty(fac.getPlayLeadMm());
        }
        return false;
    }
}
