/*
 * Request and response holders for the ticket and annual-pass calls, grouped as inner classes of
 * one outer object. Callers get an outer instance from newInstance() and then call one of its
 * factory methods. Each factory method returns a fresh inner object bound to that instance,
 * because a non-static inner class cannot be created without one. Send classes carry values the
 * caller sets, while Recv classes expose only getters, apart from the transferYn setter in
 * AddTicketRecv. Shared fields come through inheritance: TicketBase supplies the account token,
 * and BirthDayCardNo adds birthday and card number on top of it.
 */
package com.samsung.everland.android.mobileApp.data.dto.ticket;

import java.util.List;

public class TicketAdd {

    /**
     * Private, so the outer object exists only through newInstance(); every inner class below
     * needs such an instance before it can be built.
     */
    private TicketAdd() {
    }

    /**
     * Returns a new outer instance on each call; nothing is cached, so two calls give two
     * unrelated holders.
     */
    public static TicketAdd newInstance() {
        return new TicketAdd();
    }

    /**
     * Each factory method builds a new object on every call, so repeated calls never share state;
     * keep the returned reference and fill it in on that reference.
     */
    public AddAnnualPvtAgree getAddAnnualPvtAgree() {
        return new AddAnnualPvtAgree();
    }

    public AddAnnualRecv getAddAnnualRecv() {
        return new AddAnnualRecv();
    }

    public AddAnnualSend getAddAnnualSend() {
        return new AddAnnualSend();
    }

    public AddTicketRecv getAddTicketRecv() {
        return new AddTicketRecv();
    }

    public AddTicketSend getAddTicketSend() {
        return new AddTicketSend();
    }

    public CheckAnnualBirthRecv getCheckAnnualBirthRecv() {
        return new CheckAnnualBirthRecv();
    }

    public CheckAnnualBirthSend getCheckAnnualBirthSend() {
        return new CheckAnnualBirthSend();
    }

    /**
     * The returned type name starts in lower case; use that exact spelling when declaring a
     * variable of it.
     */
    public checkAnnualCode getCheckAnnualCode() {
        return new checkAnnualCode();
    }

    public GetNonRegSmartSend getGetNonRegSmartSend() {
        return new GetNonRegSmartSend();
    }

    public GetRegTicketsSend getGetRegTicketsSend() {
        return new GetRegTicketsSend();
    }

    public RemoveTicket getRemoveTicket() {
        return new RemoveTicket();
    }

    public RequestMTSend getRequestMTSend() {
        return new RequestMTSend();
    }

    /**
     * The method name does not mirror the class name: it returns TransferTicketSend.
     */
    public TransferTicketSend getTicketTransferSend() {
        return new TransferTicketSend();
    }

    /**
     * The three Qpass factories drop the get prefix that the other factory methods use.
     */
    public RegQpassFacilitySend regQpassFacilitySend() {
        return new RegQpassFacilitySend();
    }

    public RegisterQpassCancelSend registerQpassCancelSend() {
        return new RegisterQpassCancelSend();
    }

    public RegisterQpassSend registerQpassSend() {
        return new RegisterQpassSend();
    }

    /**
     * Holds its own acntTkn instead of extending TicketBase, so changes made to TicketBase do not
     * reach this class.
     */
    public class AddAnnualPvtAgree {
        private String acntTkn = "";
        private String cardNo = "";
        private String pvtAgreeYn = "";

        public String getAcntTkn() {
            return acntTkn;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getPvtAgreeYn() {
            return pvtAgreeYn;
        }

        public void setAcntTkn(String acntTkn) {
            this.acntTkn = acntTkn;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setPvtAgreeYn(String pvtAgreeYn) {
            this.pvtAgreeYn = pvtAgreeYn;
        }
    }

    /**
     * Only getters; every string starts empty except limitFaceYn, which starts as N, so a reader
     * sees N rather than an empty string when nothing else sets it.
     */
    public class AddAnnualRecv {
        // 연간권카드번호
        private String cardNo = "";
        private String expireYmd = "";
        private String memberName = "";
        private String articleNm = "";
        private String ageFgCd = "";
        private String limitFaceYn = "N";

        public String getAgeFgCd() {
            return ageFgCd;
        }

        public String getArticleNm() {
            return articleNm;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getExpireYmd() {
            return expireYmd;
        }

        public String getLimitFaceYn() {
            return limitFaceYn;
        }

        public String getMemberName() {
            return memberName;
        }
    }

    /**
     * Inherits acntTkn, birthday and cardNo through BirthDayCardNo and adds a phone number and
     * mtCd, all starting as empty strings.
     */
    public class AddAnnualSend extends BirthDayCardNo {

        private String phoneNumber = "";
        private String mtCd = "";

        public String getMtCd() {
            return mtCd;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setMtCd(String mtCd) {
            this.mtCd = mtCd;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }

    public class AddTicketRecv {
        // 앱예약목록
        private List<RsvList> rsvList;
        // 양도권여부(Y/N)
        private String transferYn = "";
        // 사용기간유효시작일
        private String validFromDt = "";
        // 사용기간유효종료일
        private String validToDt = "";
        // 사용가능일수
        private int useDay = 0;
        // 입장권정보-시니어수량
        private int seniorCnt = 0;
        // 입장권정보-어른수량
        private int adultCnt = 0;
        // 입장권정보-청소련수량
        private int teenagerCnt = 0;
        // 입장권정보-어린이수량
        private int kidCnt = 0;
        // a멤버스 멤버여부(Y/N)
        private String amemberYn = "";
        // 멤버스 회원명
        private String amemberNm = "";
        // 멤버스 회원 상태코드
        private String amemberStausCd = "";
        // 멤버스 회원 카드번호
        private String amemberCardNo = "";
        // 멤버스 회원 용품권 구분
        private String amemberArticleCd = "";
        // 멤버스 회원 용품권명
        private String amemberArticleNm = "";

        /**
         * The four age-group counts start at 0 and the amember strings start empty, so an unfilled
         * response reads as zero tickets in every group and no member data.
         */
        public int getAdultCnt() {
            return adultCnt;
        }

        public String getAmemberArticleCd() {
            return amemberArticleCd;
        }

        public String getAmemberArticleNm() {
            return amemberArticleNm;
        }

        public String getAmemberCardNo() {
            return amemberCardNo;
        }

        public String getAmemberNm() {
            return amemberNm;
        }

        public String getAmemberStausCd() {
            return amemberStausCd;
        }

        public String getAmemberYn() {
            return amemberYn;
        }

        public int getKidCnt() {
            return kidCnt;
        }

        /**
         * rsvList has no initializer, so this returns null rather than an empty list until the
         * field is assigned; check for null before iterating.
         */
        public List<RsvList> getRsvList() {
            return rsvList;
        }

        public int getSeniorCnt() {
            return seniorCnt;
        }

        public int getTeenagerCnt() {
            return teenagerCnt;
        }

        public String getTransferYn() {
            return transferYn;
        }

        public int getUseDay() {
            return useDay;
        }

        public String getValidFromDt() {
            return validFromDt;
        }

        public String getValidToDt() {
            return validToDt;
        }

        /**
         * Only setter in the response classes; lets the caller overwrite the transfer flag after
         * the other values are in place.
         */
        public void setTransferYn(String transferYn) {
            this.transferYn = transferYn;
        }
    }

    public class AddTicketSend extends TicketBase {
        private String qrCd = "";
        // QR코드 입력구분
        private int type = 1;

        public String getQrCd() {
            return qrCd;
        }

        public int getType() {
            return type;
        }

        public void setQrCd(String qrCd) {
            this.qrCd = qrCd;
        }

        /**
         * Accepts any int; the only value the class itself supplies is the default 1.
         */
        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * validYn starts as an empty string, so a comparison against any flag value fails when it was
     * never filled.
     */
    public class CheckAnnualBirthRecv {
        private String validYn = "";

        public String getValidYn() {
            return validYn;
        }
    }

    /**
     * Adds nothing of its own and sends exactly the fields of BirthDayCardNo: acntTkn, birthday
     * and cardNo.
     */
    public class CheckAnnualBirthSend extends BirthDayCardNo {
    }

    /**
     * Both list requests carry only the inherited acntTkn.
     */
    public class GetNonRegSmartSend extends TicketBase {
    }

    public class GetRegTicketsSend extends TicketBase {
    }

    /**
     * Stores the QR code in the field qrCd but exposes it as getQpassQrCd and setQpassQrCd, so a
     * search for getQrCd misses it; visitDt and facilId are plain strings with no format check.
     */
    public class RegQpassFacilitySend extends TicketBase {
        private String qrCd = "";
        private String visitDt = "";
        private String facilId = "";

        public String getFacilId() {
            return facilId;
        }

        public String getQpassQrCd() {
            return qrCd;
        }

        public String getVisitDt() {
            return visitDt;
        }

        public void setFacilId(String facilId) {
            this.facilId = facilId;
        }

        public void setQpassQrCd(String qrCd) {
            this.qrCd = qrCd;
        }

        public void setVisitDt(String visitDt) {
            this.visitDt = visitDt;
        }
    }

    /**
     * Unlike the other two Qpass requests, this one uses the plain getQrCd and setQrCd names;
     * cancelType is stored as given.
     */
    public class RegisterQpassCancelSend extends TicketBase {
        private String qrCd = "";
        private String cancelType = "";

        public String getCancelType() {
            return cancelType;
        }

        public String getQrCd() {
            return qrCd;
        }

        public void setCancelType(String cancelType) {
            this.cancelType = cancelType;
        }

        public void setQrCd(String qrCd) {
            this.qrCd = qrCd;
        }
    }

    /**
     * Same accessor naming as RegQpassFacilitySend, without a visit date or facility.
     */
    public class RegisterQpassSend extends TicketBase {
        private String qrCd = "";

        public String getQpassQrCd() {
            return qrCd;
        }

        public void setQpassQrCd(String qrCd) {
            this.qrCd = qrCd;
        }
    }

    /**
     * Names the ticket to remove by its QR code together with the inherited account token.
     */
    public class RemoveTicket extends TicketBase {
        private String qrCd = "";

        public String getQrCd() {
            return qrCd;
        }

        public void setQrCd(String qrCd) {
            this.qrCd = qrCd;
        }
    }

    /**
     * Same fields as AddAnnualSend except mtCd.
     */
    public class RequestMTSend extends BirthDayCardNo {
        private String phoneNumber = "";

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }

    /**
     * Accessors keep a lower-case p after get and set, following the field name pTicketId.
     */
    public class TransferTicketSend extends TicketBase {
        private String pTicketId = "";

        public String getpTicketId() {
            return pTicketId;
        }

        public void setpTicketId(String pTicketId) {
            this.pTicketId = pTicketId;
        }
    }

    /**
     * Sends acntTkn from TicketBase plus a card number but no birthday, because it extends
     * TicketBase directly rather than BirthDayCardNo.
     */
    public class checkAnnualCode extends TicketBase {

        private String cardNo = "";

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }
    }

    /**
     * Base of most request classes here; acntTkn starts empty, so an unset token reads as an empty
     * string rather than null.
     */
    public class TicketBase {
        private String acntTkn = "";

        public String getAcntTkn() {
            return acntTkn;
        }

        public void setAcntTkn(String acntTkn) {
            this.acntTkn = acntTkn;
        }
    }

    /**
     * Middle layer shared by AddAnnualSend, CheckAnnualBirthSend and RequestMTSend; birthday is a
     * plain string with no format enforced here.
     */
    public class BirthDayCardNo extends TicketBase {

        private String birthday = "";
        private String cardNo = "";

        public String getBirthday() {
            return birthday;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }
    }
}
