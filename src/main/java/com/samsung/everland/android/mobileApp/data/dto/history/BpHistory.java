/*
 * Nested data model for points history: a BpHistory holds a list of BpPerDate entries, each
 * holding a list of BpPerEvent entries, reached by walking getEpList and then getEpDtlList. Outer
 * acntTkn, count and dayIdx can only be written, epList and expireDt only read, and both nested
 * classes expose getters only.
 */
package com.samsung.everland.android.mobileApp.data.dto.history;

import java.util.List;

public class BpHistory {
    private String acntTkn;
    private Integer count;

    /**
     * epList and expireDt have no setter and nothing here assigns them, so they change only
     * through reflective field access; getEpList returns the stored list itself, or null.
     */
    private List<BpPerDate> epList;
    private String expireDt;

    private Integer dayIdx;

    public List<BpPerDate> getEpList() {
        return epList;
    }

    public String getExpireDt() {
        return expireDt;
    }


    public void setAcntTkn(String acntTkn) {
        this.acntTkn = acntTkn;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDayIdx(Integer dayIdx) {
        this.dayIdx = dayIdx;
    }


    static public class BpPerDate {
        private Integer dayIdx;
        private String procDt; // 적립일자
        /**
         * These Integer wrappers may be null; unboxing a null totalEp or dayIdx into an int throws
         * NullPointerException.
         */
        private Integer totalEp;  // 일자별 적립포인트
        private String todayYn; // 오늘날짜여부
        private List<BpPerEvent> epDtlList;

        public Integer getDayIdx() {
            return dayIdx;
        }

        public List<BpPerEvent> getEpDtlList() {
            return epDtlList;
        }

        public String getProcDt() {
            return procDt;
        }

        public String getTodayYn() {
            return todayYn;
        }

        public Integer getTotalEp() {
            return totalEp;
        }
    }

    static public class BpPerEvent {
        private Integer acntEp; // 개별적립포인트
        private String procDtm; // 적립일시
        private String procNm;  // 적립구분
        private String refKeyDesc; // 비고

        public Integer getAcntEp() {
            return acntEp;
        }

        public String getProcDtm() {
            return procDtm;
        }

        public String getProcNm() {
            return procNm;
        }

        public String getRefKeyDesc() {
            return refKeyDesc;
        }
    }
}
