/*
 * Sends ticket-related server requests and turns each response status into calls to the abstract
 * ticketResult, duplicateLogin and expiredAcntTkn that subclasses implement. A request starts when
 * a RequestResult is constructed: it subscribes on the io scheduler, delivers on the Android main
 * thread, and onNext dispatches by request type to one handler per response kind. Status 200 is
 * success, 602 leads to duplicateLogin and 631 to expiredAcntTkn, and other statuses become an
 * error message. The static isOngoing flag is shared by every instance, so only one request runs
 * at a time. getResultMessage builds the summary text for a registered ticket from the add-ticket
 * response.
 */
package com.samsung.everland.android.mobileApp.view.ticket.common;

import android.content.Context;
import android.text.TextUtils;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.Response;
import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.ResponseDataTicket;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.home.SmartToken;
import com.samsung.everland.android.mobileApp.data.dto.ticket.QpassDataList;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.util.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

// 입장권 조회 추상 클래스
public abstract class TicketRegister {

    /**
     * Request types passed to the RequestResult constructor; onNext picks a handler by them, and
     * both transfer types share one handler.
     */
    public static final int REQ_TICKET_ADD = 1;         // 입장권 등록
    public static final int REQ_TICKET_CANCEL = 2;      // 입장권 취소
    public static final int REQ_TRANSFER_ENABLE = 3;    // 입장권(DIGA) 양도 활성화 상태 확인
    public static final int REQ_TRANSFER_DISABLE = 4;   // 입장권(DIGA) 양도 상태 변경
    public static final int REQ_CHECK_TICKET_PHOTO = 5; // 상품 등록 사진 유무 확인
    public static final int REQ_GET_SMART_TOKEN = 6;    // 간편 결제를 위한 토큰 발급 요청
    public static final int REG_QPASS_QR = 7;           // QPASS 입장권 등록
    public static final int USE_QPASS_QR = 8;           // QPASS QR 사용시 설비 지정 리스트에 들어온 값이 있는지 체크
    public static final int REQ_QPASS_FACILLIST = 9;    // 설비지정안된 QPASS QR입장권 사용시, 사용할 수 있는 시설물 최대 3곳 안내
    public static final int SET_QPASS_FACIL = 10;       // 설비 지정하여 사용을 진행했을 때
    public static final int CANCEL_QPASS_FACIL = 11;    // 설비 지정 해제

    /**
     * status and value keep the last response's status and value and are overwritten by each
     * handler; value is set only by addTicketResponse.
     */
    protected Context context;
    protected int status;
    protected int value;

    /**
     * On a disable-transfer request this status counts as success and is reported as
     * TRANSFER_DISABLE_NONE.
     */
    private static final int TICKET_SENT_NONE = 622;        // 전송이 발생한 AMEMBER(DIGA) 상품이 없는 경우

    /**
     * Static, so one flag covers every TicketRegister and RequestResult in the process.
     */
    protected static boolean isOngoing; // 입장권 등록/취소 요청중 여부

    public TicketRegister(Context context) {

        this.context = context;
        // Creating any TicketRegister resets the flag, even while a request from another instance
        // is still running.
        isOngoing = false;
    }


    /**
     * Annual members get a greeting line with the member name put in place of {N}, then the pass
     * name and user counts, then the expiry label and end date. Other tickets get the date range
     * on one line and the user counts on the next. Either way a use-day count above zero is
     * appended.
     */
    public String getResultMessage(TicketAdd.AddTicketRecv recv) {
        StringBuilder resultMessage = new StringBuilder();

        // equalsIgnoreCase accepts "Y" and "y"; any other value takes the non-annual layout.
        boolean isAnnualMember = recv.getAmemberYn().equalsIgnoreCase("Y");

        if(isAnnualMember) {
            resultMessage.append(context.getString(R.string.ticket_annual_dear).replace("{N}", recv.getAmemberNm()) + "\n");
            // 연간권종명과 이용기간
            resultMessage.append(recv.getAmemberArticleNm() + " / ");
            resultMessage.append(getTicketUser(recv.getAdultCnt(), recv.getTeenagerCnt(), recv.getKidCnt(), recv.getSeniorCnt()) + "\n");
            resultMessage.append(context.getString(R.string.ticket_txt_expire) + " ");
            resultMessage.append(getEnterDate(isAnnualMember, recv.getValidFromDt(), recv.getValidToDt(), false));

        } else {
            // 이용기간
            resultMessage.append(getEnterDate(isAnnualMember, recv.getValidFromDt(), recv.getValidToDt(), false));
            resultMessage.append("\n");
            //이용인원
            resultMessage.append(getTicketUser(recv.getAdultCnt(), recv.getTeenagerCnt(), recv.getKidCnt(), recv.getSeniorCnt()));
        }

        // 이용일
        if(recv.getUseDay() > 0){
            // For example, a use day of 3 appends " / 3" followed by the ticket_use_day text.
            resultMessage.append(" / " + recv.getUseDay() + context.getString(R.string.ticket_use_day));
        }

        return resultMessage.toString();
    }

    /**
     * Both dates are formatted with the ticket_date pattern. For annual members only the end date
     * is used, followed by ticket_date_until when isAll is set; getResultMessage passes false, so
     * it shows the bare end date.
     */
    private String getEnterDate(boolean isAnnualMember, String validFromDt, String validToDt, boolean isAll) {
        String strFrom = DateTime.getStrDateFormat(context.getString(R.string.ticket_date), validFromDt);
        String strTo = DateTime.getStrDateFormat(context.getString(R.string.ticket_date), validToDt);

        if (isAnnualMember) {
            return isAll ? strTo + context.getString(R.string.ticket_date_until) :
                    strTo;
        } else {

            // Both dates present gives from, then ticket_date_tilde, then to. Only an end date
            // gives the end date plus ticket_date_until. Otherwise the formatted start date is
            // returned, which can be empty.
            if (!TextUtils.isEmpty(strFrom) && !TextUtils.isEmpty(strTo))
                return strFrom + context.getString(R.string.ticket_date_tilde) + strTo;

            if (TextUtils.isEmpty(strFrom) && !TextUtils.isEmpty(strTo))
                return strTo + context.getString(R.string.ticket_date_until);

            return strFrom;
        }
    }

    /**
     * Joins the adult, teenager, kid and senior groups in that order, skipping zero counts and
     * separating groups with ", ". divCnt counts the groups already written so that the text wraps
     * after two groups.
     */
    private String getTicketUser(int adultCnt, int teenagerCnt, int kidCnt, int seniorCnt) {
        String resultMessage = "";

        int divCnt = 0;

        if (adultCnt > 0) {
            resultMessage = resultMessage + getUserCountStr(R.string.adult, adultCnt);
            divCnt++;
        }

        if (teenagerCnt > 0) {
            resultMessage = resultMessage + getDivMark(resultMessage.length()) + getUserCountStr(R.string.teenager, teenagerCnt);
            divCnt++;
        }

        if (kidCnt > 0) {
            resultMessage = resultMessage + getDivMark(resultMessage.length());
            // When two groups are already written, trim drops the trailing space of ", " and the
            // next group starts a new line. For example, adults 2, teenagers 1 and kids 3 give
            // "<adult> 2, <teenager>," then a newline and "<kid> 3".
            if (divCnt == 2)
                resultMessage = resultMessage.trim() + "\n";

            resultMessage = resultMessage + getUserCountStr(R.string.kid, kidCnt);
            divCnt++;
        }

        if (seniorCnt > 0) {
            resultMessage = resultMessage + getDivMark(resultMessage.length());
            // divCnt is 2 here only if exactly two of the first three groups were written; with
            // all four groups present it is 3, so the senior group stays on the kid's line.
            if (divCnt == 2)
                resultMessage = resultMessage.trim() + "\n";

            resultMessage = resultMessage + getUserCountStr(R.string.senior, seniorCnt);

        }
        return resultMessage;
    }


    /**
     * A count of 1 shows only the label; any other count appends a space and the number, for
     * example 3 gives "<label> 3".
     */
    private String getUserCountStr(int stringRes, int count) {
        if (count == 1)
            return context.getString(stringRes);
        else
            return context.getString(stringRes) + " " + count;
    }

    /**
     * Takes the current text length, so the first group written gets no leading separator.
     */
    private String getDivMark(int strLang) {
        return strLang > 0 ? ", " : "";
    }

    /**
     * 공통 요청결과 처리
     *
     * @param success : 요청 성공여부
     * @param result  : 요청 결과 객체
     */
    public abstract void ticketResult(boolean success, int resCode, Object result);

    /**
     * 다른기기에서 로그인한 경우 처리
     */
    public abstract void duplicateLogin();

    /**
     * 회원정보 연동 만료 처리
     */
    public abstract void expiredAcntTkn();


    // 입장권 등록/변경 이벤트
    public class RequestResult<T> extends DisposableObserver<T> {

        private int reqType;
        private Observable<T> observable;

        /**
         * Holds the text passed to ticketResult; the constructor sets it to "", and it is reused
         * by whichever handler runs.
         */
        private String message;

        /**
         * If another request is in flight, the constructor returns before subscribing. The
         * observable is then never run and no callback of any kind follows.
         */
        public RequestResult(Observable<T> observable, int type) {

            if (isOngoing)
                return;

            isOngoing = true;
            message = "";
            reqType = type;
            this.observable = observable;
            // Subscribing inside the constructor starts the request at once. Because of observeOn,
            // the handlers and every ticketResult call run on the main thread.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(this);
        }

        @Override
        public void onNext(@NonNull T t) {

            // Any exception from a handler, such as a cast failure when T is not the expected
            // response type, is only logged. No ticketResult follows, and isOngoing is left for
            // onComplete or onError to clear.
            try {

                if (reqType == REQ_TICKET_ADD) {
                    addTicketResponse(t);
                } else if (reqType == REQ_TICKET_CANCEL) {
                    removeTicketResponse(t);
                } else if (reqType == REQ_TRANSFER_ENABLE || reqType == REQ_TRANSFER_DISABLE) {
                    ticketTrasferResponse(t);
                } else if (reqType == REQ_CHECK_TICKET_PHOTO) {
                    checkTicketPhotoResponse(t);
                } else if (reqType == REQ_GET_SMART_TOKEN) {        // 간편결제를 위한 토큰 발급
                    getSmartTokenResponse(t);
                } else if (reqType == REG_QPASS_QR) {               // QPASS 입장권 등록
                    addQpassQrResponse(t);
                } else if (reqType == USE_QPASS_QR) {               // QPASS QR 사용시 설비 지정 리스트에 들어온 값이 있는지 체크
                    useQpassQrResponse(t);
                } else if(reqType == REQ_QPASS_FACILLIST){              // 설비지정안된 QPASS QR입장권 사용시, 사용할 수 있는 시설물 최대 3곳 안내
                    getSelectableFacilResponse(t);
                } else if(reqType == SET_QPASS_FACIL){              // 설비 지정하여 사용을 진행했을 때
                    setQpassFacilityResponse(t);
                } else if(reqType == CANCEL_QPASS_FACIL){               // 설비 지정 해제
                    canQpassResponse(t);
                }
            } catch (Exception e) {
                Logger.trace("igl", "TicketRegister.java -> RequestResult -> onNext() :" + e.toString());
            }
        }

        /**
         * Succeeds only on status 200 with non-null data. A 200 with null data reports failure
         * with the empty message. Statuses 602 and 631 get no special handling here and go through
         * getStatusError.
         */
        private void checkTicketPhotoResponse(T t) {

            ResponseData response = (ResponseData) t;
            status = response.getStatus();

            boolean success = false;

            if (status == 200) {
                // Each 200 response carries a replacement account token that is stored before the
                // result is reported. The QPASS handlers do not do this.
                UserInfo.self.replaceAcntTkn(response.getTrip());
                if (response.getData() != null) {
                    success = true;     // 개인 입장권
                }
            } else {
                message = ErrorStrUtils.self().getStatusError(status);
            }
            ticketResult(success, TicketListener.CHECK_TICKET_PHOTO, message);
        }

        /**
         * Uses a local status and message, so the fields are left unchanged. It clears isOngoing
         * itself before reporting, so a new request can start from inside the callback.
         */
        private void getSmartTokenResponse(T t) {

            ResponseData response = (ResponseData) t;
            int status = response.getStatus();

            boolean success = false;
            String message;
            isOngoing = false;

            if (status == 200) {
                UserInfo.self.replaceAcntTkn(response.getTrip());
                SmartToken smartToken = (SmartToken) response.getData();
                success = true;
                // A success reports the payment token string as the message rather than a text for
                // display.
                message = smartToken.getSmartTkn();            // success가 true일 경우 간편결제 토큰을 message에 담아서 전달

            } else if (status == 602) {
                duplicateLogin();
                return;
            } else if(status == 631){
                expiredAcntTkn();
                return;
            }else {
                success = false;
                message = ErrorStrUtils.self().getSys();
            }
            ticketResult(success, TicketListener.GET_SMART_TOKEN, message);
        }

        /**
         * Status 614 maps to the already-registered QPASS text.
         */
        private void addQpassQrResponse(T t){       // QPASS 등록 처리
            Response response = (ResponseData) t;
            status = response.getStatus();
            boolean success = false;

            if(status == 200) {
                success = true;
            } else {
                // Unlike the non-QPASS handlers, this branch does not return after duplicateLogin
                // or expiredAcntTkn. ticketResult is still called with success false and whatever
                // message is already held.
                if (status == 602) {
                    duplicateLogin();
                } else if(status == 631){
                    expiredAcntTkn();
                } else if(status == 614){
                    message = context.getString(R.string.ticket_qpass_error_already_reg);
                }else{
                    message = ErrorStrUtils.self().getStatusError(status);
                }
            }

            ticketResult(success, TicketListener.REG_QPASS_QR, message);
        }


        private void useQpassQrResponse(T t) {      // QPASS 입장권 설비 지정 과정
            Response response = (ResponseData) t;
            status = response.getStatus();
            boolean success = false;

            if(status == 200) {
                success = true;
            } else {
                if (status == 602) {
                    duplicateLogin();
                } else if(status == 631){
                    expiredAcntTkn();
                } else{
                    message = ErrorStrUtils.self().getStatusError(status);
                }
            }

            ticketResult(success, TicketListener.USE_QPASS_QR, message);
        }


        /**
         * On success the QpassDataList object itself is passed as data and the method returns
         * early. A 200 with a null or empty visit list is reported as failure with error_msg_svc.
         */
        private void getSelectableFacilResponse(T t) {      // 설비 지정할 수 있는 시설물 리스트 최대 3개 가져오기

            ResponseData response = (ResponseData) t;
            status = response.getStatus();

            boolean success = false;

            if (status == 200) {
                QpassDataList qpassData = (QpassDataList) response.getData();
                if(qpassData.getVisitList() != null && qpassData.getVisitList().size() > 0) {
                    ticketResult(true, TicketListener.GET_QPASS_AVAIL_LIST, qpassData);
                    return;
                } else {
                    message = context.getString(R.string.error_msg_svc);
                }
            } else if (status == 602) {
                duplicateLogin();
            } else if (status == 631) {
                expiredAcntTkn();
            } else {
                message = ErrorStrUtils.self().getStatusError(status);
            }
            ticketResult(success, TicketListener.GET_QPASS_AVAIL_LIST, message);
        }


        private void setQpassFacilityResponse(T t) {       // QPASS 설비 지정을 한 후 정상적으로 진행

            Response response = (ResponseData) t;
            status = response.getStatus();

            boolean success = false;

            if (status == 200) {

                // A 200 status is not enough. A response message equal to "FAILD" marks failure
                // and reports error_msg_svc.
                if(!response.getMessage().equals("FAILD")){
                    success = true;
                } else{
                    message = context.getString(R.string.error_msg_svc);
                }
            } else if (status == 602) {
                duplicateLogin();
            } else if (status == 631) {
                expiredAcntTkn();
            } else {
                message = ErrorStrUtils.self().getStatusError(status);
            }
            ticketResult(success, TicketListener.SET_QPASS_FACILTY, message);
        }

        private void canQpassResponse(T t) {       // QPASS 설비 지정 해제

            Response response = (ResponseData) t;
            status = response.getStatus();

            boolean success = false;

            if (status == 200) {
                // Same rule as for setting a facility: "FAILD" in the message of a 200 response
                // means failure.
                if(!response.getMessage().equals("FAILD")){
                    success = true;
                } else{
                    message = context.getString(R.string.error_msg_svc);
                }
            } else if (status == 602) {
                duplicateLogin();
            } else if (status == 631) {
                expiredAcntTkn();
            } else {
                message = ErrorStrUtils.self().getStatusError(status);
            }
            ticketResult(success, TicketListener.CANCEL_QPASS_FACIL, message);
        }

        /**
         * Stores both status and value from the response. On 602 or 631 it returns without calling
         * ticketResult.
         */
        private void addTicketResponse(T t) {

            ResponseDataTicket response = (ResponseDataTicket) t;
            status = response.getStatus();
            value = response.getValue();

            boolean success = false;
            Object result = null;

            if (status == 200) {
                UserInfo.self.replaceAcntTkn(response.getTrip());
                success = true;
                result = (TicketAdd.AddTicketRecv) response.getData();
            } else {
                if (status == 602) {
                    duplicateLogin();
                    return;
                } else if(status == 631){
                    expiredAcntTkn();
                    return;
                } else{
                    message = ErrorStrUtils.self().getStatusError(status);
                }
            }
            // The data type depends on success: an AddTicketRecv, which getResultMessage can
            // format, or an error message String.
            ticketResult(success, TicketListener.ADD_TICKET, success ? result : message);
        }


        private void removeTicketResponse(T t) {

            Response response = (ResponseData) t;
            status = response.getStatus();

            boolean success = false;

            if (status == 200) {
                UserInfo.self.replaceAcntTkn(response.getTrip());
                success = true;
                // On success the cancelled-ticket text is reported as the message.
                message = context.getString(R.string.ticket_item_ticket_canceled);
            } else {
                if (status == 602) {
                    duplicateLogin();
                    return;
                } else if(status == 631){
                    expiredAcntTkn();
                    return;
                }else{
                    message = ErrorStrUtils.self().getStatusError(status);
                }
            }

            ticketResult(success, TicketListener.REMOVE_TICKET, message);
        }

        private void ticketTrasferResponse(T t) {

            Response response = (ResponseData) t;
            status = response.getStatus();

            boolean success = false;
            int reqResult;

            if (status == 200) {
                UserInfo.self.replaceAcntTkn(response.getTrip());
                success = true;
                // The result code comes from the request type, not from the response. Enable gives
                // TRANSFER_ENABLE and disable gives TRANSFER_DISABLE_SENT.
                reqResult = reqType == REQ_TRANSFER_ENABLE ? TicketListener.TRANSFER_ENABLE : TicketListener.TRANSFER_DISABLE_SENT;
            } else {
                if (status == 602) {
                    duplicateLogin();
                    return;
                } else if(status == 631){
                    expiredAcntTkn();
                    return;
                } else {
                    // For example, a disable request answered with 622 reports success true,
                    // TRANSFER_DISABLE_NONE and an empty message. An enable request with 622 falls
                    // to the error branch and reports TRANSFER_ENABLE with success false.
                    if (reqType == REQ_TRANSFER_DISABLE && status == TICKET_SENT_NONE) {
                        success = true;
                        reqResult = TicketListener.TRANSFER_DISABLE_NONE;
                    } else {
                        message = ErrorStrUtils.self().getStatusError(status);
                        reqResult = reqType == REQ_TRANSFER_ENABLE ? TicketListener.TRANSFER_ENABLE : TicketListener.TRANSFER_DISABLE_SENT;
                    }
                }
            }

            ticketResult(success, reqResult, message);
        }

        @Override
        public void onError(@NonNull Throwable e) {

            // The flag is cleared before the callback so that the callback can start a new
            // request.
            isOngoing = false;

            // The photo check keeps its own code on failure so its caller can tell it apart; every
            // other request type reports ERROR with the generic response-error text.
            int resCode = reqType == REQ_CHECK_TICKET_PHOTO ? TicketListener.CHECK_TICKET_PHOTO : TicketListener.ERROR;
            ticketResult(false, resCode, ErrorStrUtils.self().getResponse());
        }

        @Override
        public void onComplete() {
            // Only releases the flag; the result was already reported from onNext.
            isOngoing = false;
        }
    }
}
