package com.samsung.everland.android.mobileApp.data.dto.coupon;

import java.util.List;

/**
 * Holder for the coupon request and response shapes; each Send/Recv is an inner class, so it can
 * only be built through an existing Coupon via the factory getters below.
 */
public class Coupon {

    /**
     * Private so that newInstance is the only way to obtain the outer instance the inner classes
     * need.
     */
    private Coupon() {

    }

    public static Coupon newInstance() {
        return new Coupon();
    }

    // ================================= 1. 자기가 갖고 있는 쿠폰리스트 (회원) =========================================
    public GetCouponSend getGetCouponSend() {
        return new GetCouponSend();
    }

    /**
     * Request body for listing the member's own coupons; the token defaults to "" rather than
     * null, so an unset token is still sent as an empty value.
     */
    public class GetCouponSend {
        // 회원 웹 세션 토큰
        private String acntTkn = ""; // M 회원 토큰

        public void setAcntTkn(String acntTkn) {
            this.acntTkn = acntTkn;
        }

        public String getAcntTkn() {
            return acntTkn;
        }
    }

    public GetCouponRecv getGetCouponRecv() {
        return new GetCouponRecv();
    }

    /**
     * Both counts start at -1, which stays if the response omits them; callers can tell "not sent"
     * from a real count of 0.
     */
    public class GetCouponRecv {
        // 유효 쿠폰 수

        private int validCnt = -1;//": "5", 사용 가능 쿠폰 수
        private int webCpnCnt = -1;//": "5",쿠폰 카운트
        /**
         * Stays null when the response carries no list, so callers must check before iterating.
         */
        private List<couponList> couponsList; //쿠폰 리스트 정보

        public int getValidCnt() {
            return validCnt;
        }

        public int getWebCpnCnt() {
            return webCpnCnt;
        }

        public List<couponList> getCouponList() {
            return couponsList;
        }
    }

    /**
     * Lower-case name kept as is because getCouponList exposes List<couponList>; renaming changes
     * that type.
     */
    public class couponList {

        private String persCpnNo;//": "PC0000101", 사용자 쿠폰 번호
        private String distEp;//": "모바일 APP 배포", 배포처(또는 쿠폰 발행처)
        private String cpnImgeUrl;// 쿠폰 이미지 URL → 앱에 쿠폰 이미지가 경로로 관리
        private String cpnFg;//": "01", 쿠폰구분코드 → 만능쿠폰, 귀빈쿠폰, 할인쿠폰 등
        private String cpnNm;//": "쪼르르쿠폰"쿠폰명
        private String cpnNote;//": "판타지이클 무료 1회 제공" 쿠폰비고
        private String cpnUseInfo;//": "3개월 입점 5개시설 도약 및 매출상승 유도" 쿠폰 사용안내문구
        private String validFromDt;//": "20170601", 유효기간 시작일 (YYYYMMDD)
        private String validToDt;//": "20301231", 유효기간 종료일 (YYYYMMDD)
        private String validFromTm;//": "0000", 유효시간 시작시간 (HHMM)
        private String validToTm;//": "2359", 유효시간 종료시간 (HHMM)
        /**
         * Per the code list, 9 means unrestricted or limited use and 1 means limited by the
         * validity hours, which enables the detail display.
         */
        private String useTmCd;// 사용시간코드 → 제한적 사용 및 무제한: 코드 9, 유효시간별 제한 사용: 코드 1 → 상세정보표시
        private String useFg;// 쿠폰사용여부 → 미사용: 코드 N, 사용: 코드 Y
        private String statCd;// 상태코드 → 정상: Null, 해지: 코드 9
        private String usedDt;
        /**
         * These two counts are set only from the response, and no getter reads them here.
         */
        private int validCnt; // 사용 가능 쿠폰 수
        private int webCpnCnt; // 쿠폰 카운트

        public String getCpnFg() {
            return cpnFg;
        }

        public String getCpnImgeUrl() {
            return cpnImgeUrl;
        }

        public String getCpnNm() {
            return cpnNm;
        }

        public String getCpnNote() {
            return cpnNote;
        }

        public String getCpnUseInfo() {
            return cpnUseInfo;
        }

        public String getDistEp() {
            return distEp;
        }

        public String getPersCpnNo() {
            return persCpnNo;
        }

        public String getStatCd() {
            return statCd;
        }

        public String getUseFg() {
            return useFg;
        }

        public String getValidFromDt() {
            return validFromDt;
        }

        public String getValidToDt() {
            return validToDt;
        }

        public String getValidFromTm() {
            return validFromTm;
        }

        public String getValidToTm() {
            return validToTm;
        }

        public String getCpnUseTmCd() {
            return useTmCd;
        }

        public String getUsedDt() {
            return usedDt;
        }
    }


    // ================================= 2. 쿠폰추가 =========================================

    public AddCouponSend getAddCouponSend() {
        return new AddCouponSend();
    }

    /**
     * Extends GetCouponSend so the request carries both the member token and the coupon number.
     */
    public class AddCouponSend extends GetCouponSend {
        // 사용자 쿠폰 번호
        private String persCpnNo = "";

        public String getPersCpnNo() {
            return persCpnNo;
        }

        public void setPersCpnNo(String persCpnNo) {
            this.persCpnNo = persCpnNo;
        }
    }

    public AddCouponRecv getAddCouponRecv() {
        return new AddCouponRecv();
    }

    /**
     * Every field defaults to "" so a field missing from the response yields an empty string
     * instead of null.
     */
    public class AddCouponRecv {

        private String cpnFg = "";// 권종 “01” ~ “03” 정도
        private String cpnNm = "";// 쿠폰 명
        private String cpnImgeUrl = "";// 권종 이미지
        private String validFromDt = "";// 사용가능 일자 시작
        private String validToDt = "";// 사용가능 일자 종료
        private String validFromTm = "";// 사용가능 시간 시작
        private String validToTm = "";// 사용가능 시간 종료
        private String useTmCd = "";// 사용시간코드
        private String statCd = ""; //상태코드 "" “” ~ “03” 정도 (이용불가 쿠폰)
        private String useFg = ""; //사용여부 "" 사용여부 (이용불가 쿠폰)

        public String getCpnImgeUrl() {
            return cpnImgeUrl;
        }

        public String getCpnNm() {
            return cpnNm;
        }

        public String getCpnFg() {
            return cpnFg;
        }

        public String getStatCd() {
            return statCd;
        }

        public String getValidFromDt() {
            return validFromDt;
        }

        public String getValidToDt() {
            return validToDt;
        }

        public String getCpnUseTmCd() {
            return useTmCd;
        }

        public String getValidFromTm() {
            return validFromTm;
        }

        public String getValidToTm() {
            return validToTm;
        }

        public String getUseFg() {
            return useFg;
        }
    }

    // ================================= 3. 쿠폰사용 =========================================

    public UseCouponSend getUseCouponSend() {
        return new UseCouponSend();
    }

    /**
     * Builds on AddCouponSend, so a use request also carries the token and the coupon number.
     */
    public class UseCouponSend extends AddCouponSend {

        /**
         * These fields shadow the same-named fields of the Recv classes only by name; they are
         * separate request fields starting as "".
         */
        private String cpnFg = ""; //쿠폰권종코드 '01' – Null “”: ‘01’, ‘9’: ‘항상사용’
        private String certNo = ""; //인증번호
        private String statCd = ""; //쿠폰상태코드 '01' - Null “”: '01'
        private String useFg = ""; //쿠폰사용여부 "N", 'N' //-Null “”: ‘N’

        public UseCouponSend() {
            super();
        }

        public void setCpnFg(String cpnFg) {
            this.cpnFg = cpnFg;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public void setStatCd(String statCd) {
            this.statCd = statCd;
        }

        public void setUseFg(String useFg) {
            this.useFg = useFg;
        }
    }

    public UseCouponRecv getUseCouponRecv() {
        return new UseCouponRecv();
    }

    /**
     * The amount is kept as a String, so callers must parse it before doing arithmetic.
     */
    public class UseCouponRecv {

        private String acntEp = "";// 쿠폰사용전 잔액금액 54000

        public String getAcntEp() {
            return acntEp;
        }
    }
}
