/*
 * Holds Qpass data as a three-level tree. The top object has change flags, a from and to time, and
 * a list of VisitList entries. Each VisitList has a visit date and a list of FacilNmList entries,
 * and each of those names one facility with its id and a capaNum. All values are Strings and lists
 * are stored by reference, so the list given to a setter is the one a getter returns; everything
 * is null until set.
 */
package com.samsung.everland.android.mobileApp.data.dto.ticket;

import java.util.List;

/**
 * Qpass 데이터
 */
public class QpassDataList {
    private String facilChangeYn;
    private String facilFromTm;
    private String facilToTm;
    private String visitDtChangeYn;
    private List<VisitList> visitList;

    /**
     * The constructor is private, so outside code gets instances only through newInstance.
     */
    private QpassDataList() {}

    public static QpassDataList newInstance() {
        return new QpassDataList();
    }

    /**
     * This is an inner class, not a static one, so each VisitList is tied to an enclosing
     * QpassDataList and outside code creates one as outer.new VisitList().
     */
    public class VisitList {
        private String visitDt;
        private List<FacilNmList> facilNmList;

        public String getVisitDt() {
            return visitDt;
        }

        public List<FacilNmList> getFacilNmList() {
            return facilNmList;
        }

        public void setVisitDt(String visitDt) {
            this.visitDt = visitDt;
        }

        public void setFacilNmList(List<FacilNmList> facilNmList) {
            this.facilNmList = facilNmList;
        }
    }

    /**
     * This is also an inner class of QpassDataList, not of VisitList, so creating one needs a
     * QpassDataList instance even though it is held in a VisitList's list.
     */
    public class FacilNmList{
        private String facilId;
        private String facilNm;
        private String capaNum;

        public String getFacilId() {
            return facilId;
        }

        public String getFacilNm() {
            return facilNm;
        }

        public String getCapaNum() {
            return capaNum;
        }

        public void setFacilId(String facilId) {
            this.facilId = facilId;
        }

        public void setFacilNm(String facilNm) {
            this.facilNm = facilNm;
        }

        /**
         * capaNum is kept as text, so a caller comparing capacities must parse it first.
         */
        public void setCapaNum(String capaNum) {
            this.capaNum = capaNum;
        }
    }

    public String getFacilChangeYn() {
        return facilChangeYn;
    }

    public String getFacilFromTm() {
        return facilFromTm;
    }

    public String getFacilToTm() {
        return facilToTm;
    }

    public String getVisitDtChangeYn() {
        return visitDtChangeYn;
    }

    public List<VisitList> getVisitList() {
        return visitList;
    }

    public void setFacilChangeYn(String facilChangeYn) {
        this.facilChangeYn = facilChangeYn;
    }

    public void setFacilFromTm(String facilFromTm) {
        this.facilFromTm = facilFromTm;
    }

    public void setFacilToTm(String facilToTm) {
        this.facilToTm = facilToTm;
    }

    public void setVisitDtChangeYn(String visitDtChangeYn) {
        this.visitDtChangeYn = visitDtChangeYn;
    }

    public void setVisitList(List<VisitList> visitList) {
        this.visitList = visitList;
    }
}
