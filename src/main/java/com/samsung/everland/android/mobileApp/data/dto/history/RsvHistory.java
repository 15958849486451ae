/*
 * Static nested classes pair Send and Recv shapes by name: GetRsvSend with GetRsvRecv,
 * GetRsvTicketSend with GetRsvTicketRecv, plus CancelRsvSend. Send classes expose setters only and
 * Recv classes and their item classes getters only. Values move between them through matching
 * field names: an RsvItem's facilId, rsvReqNo and useFromTm fit GetRsvTicketSend's setters, and an
 * RsvTicketItem's prsvQrCd fits RsvSelect inside CancelRsvSend's list.
 */
package com.samsung.everland.android.mobileApp.data.dto.history;

import java.util.List;

public class RsvHistory {

    /**
     * acntTkn has no getter; once set it is reachable only through reflective field access.
     */
    public static class GetRsvSend {
        private String acntTkn;
        public GetRsvSend() {;}
        public void setAcntTkn(String acntTkn) {
            this.acntTkn = acntTkn;
        }
    }

    /**
     * getRsvDtlList returns the stored list reference, or null when the field was never filled, so
     * callers check for null before iterating.
     */
    public static class GetRsvRecv {
        private List<RsvItem> rsvDtlList;

        public List<RsvItem> getRsvDtlList() {
            return rsvDtlList;
        }
    }

    public static class RsvItem {
        private String brdFromTm;
        private String brdToTm;
        private String facilId;
        private String grpVline;
        private String rsvReqNo;
        private String rsvType;
        private String slotSeq;
        /**
         * statHeadCnt is an Integer and may be null; unboxing it into an int throws
         * NullPointerException, while the String fields simply stay null.
         */
        private Integer statHeadCnt;
        private String tmOverYn;
        private String useFromTm;
        private String useToTm;

        public String getBrdFromTm() {
            return brdFromTm;
        }

        public String getBrdToTm() {
            return brdToTm;
        }

        public String getFacilId() {
            return facilId;
        }

        public String getGrpVline() {
            return grpVline;
        }

        public String getRsvReqNo() {
            return rsvReqNo;
        }

        public String getRsvType() {
            return rsvType;
        }

        public String getSlotSeq() {
            return slotSeq;
        }

        public Integer getStatHeadCnt() {
            return statHeadCnt;
        }

        public String getTmOverYn() {
            return tmOverYn;
        }

        public String getUseFromTm() {
            return useFromTm;
        }

        public String getUseToTm() {
            return useToTm;
        }
    }


    public static class CancelRsvSend {
        private String acntTkn;


        public CancelRsvSend() {;}

        private List<RsvSelect> rsvTicketList;

        public void setAcntTkn(String acntTkn) {
            this.acntTkn = acntTkn;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes to that list show
         * here; each RsvSelect carries one prsvQrCd.
         */
        public void setRsvTicketList(List<RsvSelect> rsvTicketList) {
            this.rsvTicketList = rsvTicketList;
        }
    }

    public static class RsvSelect {
        private String prsvQrCd;

        public String getPrsvQrCd() {
            return prsvQrCd;
        }

        public void setPrsvQrCd(String prsvQrCd) {
            this.prsvQrCd = prsvQrCd;
        }
    }

    /**
     * Its setters take the same strings RsvItem's getters return, e.g.
     * setFacilId(item.getFacilId()); useFromTm gets no format check.
     */
    public static class GetRsvTicketSend {
        private String acntTkn;
        private String facilId;
        private String rsvReqNo;
        private String useFromTm;

        public GetRsvTicketSend() {;}

        public void setAcntTkn(String acntTkn) {
            this.acntTkn = acntTkn;
        }

        public void setFacilId(String facilId) {
            this.facilId = facilId;
        }

        public void setRsvReqNo(String rsvReqNo) {
            this.rsvReqNo = rsvReqNo;
        }

        public void setUseFromTm(String useFromTm) {
            this.useFromTm = useFromTm;
        }
    }

    /**
     * The two lists are separate; RsvFacilItem and RsvTicketItem both carry pticketId, but nothing
     * here links them, so matching a ticket to a facility row is left to the caller.
     */
    public static class GetRsvTicketRecv {
        private List<RsvFacilItem> rsvList;
        private List<RsvTicketItem> rsvTicketList;
        private String tmOverYn;


        public List<RsvFacilItem> getRsvList() {
            return rsvList;
        }

        public List<RsvTicketItem> getRsvTicketList() {
            return rsvTicketList;
        }

        public String getTmOverYn() {
            return tmOverYn;
        }
    }

    public static class RsvFacilItem {
        private String facilId;
        private String pticketId;
        private String useFromTm;
        private String useToTm;

        public String getFacilId() {
            return facilId;
        }

        public String getPticketId() {
            return pticketId;
        }

        public String getUseFromTm() {
            return useFromTm;
        }

        public String getUseToTm() {
            return useToTm;
        }
    }

    public static class RsvTicketItem {
        private String ageFgCd;
        private String amemberYn;
        private String procStatCd;
        private String prsvQrCd;
        private String pticketId;
        /**
         * ticketEp is a String, unlike the Integer point values in BpHistory, so arithmetic on it
         * needs parsing first.
         */
        private String ticketEp;

        public String getAgeFgCd() {
            return ageFgCd;
        }

        public String getAmemberYn() {
            return amemberYn;
        }

        public String getProcStatCd() {
            return procStatCd;
        }

        public String getPrsvQrCd() {
            return prsvQrCd;
        }

        public String getPticketId() {
            return pticketId;
        }

        public String getTicketEp() {
            return ticketEp;
        }
    }

}
