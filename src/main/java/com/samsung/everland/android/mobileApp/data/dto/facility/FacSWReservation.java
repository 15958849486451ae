/*
 * Carries a QR-based ride reservation and its result. The request side holds the account token,
 * facility id, a QR code and a list of tickets. Each ticket pairs its own id with its own QR code.
 * Unlike FacReservation, every field has both a getter and a setter, so the same object can be
 * filled, read back, or reused.
 */
package com.samsung.everland.android.mobileApp.data.dto.facility;

import java.util.List;

// 놀이시설 예약 POST 데이터
public class FacSWReservation {
    // 고객 번호
    private String acntTkn;
    // 시설 ID
    private String facilId;
    // QR
    private String qrCd;
    // 티켓 목록
    private List<TargetTicket> ticketList;

    /**
     * These hold the processing status, issue date and use time window. They stay null until a
     * setter runs, so callers reading them before the result is applied get null.
     */
    private String procStatCd;
    private String issueDate;
    private String useFromTm;
    private String useToTm;

    public String getAcntTkn() {
        return acntTkn;
    }

    public String getFacilId() {
        return facilId;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getProcStatCd() {
        return procStatCd;
    }

    public String getQrCd() {
        return qrCd;
    }

    public List<TargetTicket> getTicketList() {
        return ticketList;
    }

    public String getUseFromTm() {
        return useFromTm;
    }

    public String getUseToTm() {
        return useToTm;
    }

    public void setAcntTkn(String acntTkn) {
        this.acntTkn = acntTkn;
    }

    public void setFacilId(String facilId) {
        this.facilId = facilId;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setProcStatCd(String procStatCd) {
        this.procStatCd = procStatCd;
    }

    public void setQrCd(String qrCd) {
        this.qrCd = qrCd;
    }

    public void setTicketList(List<TargetTicket> ticketList) {
        this.ticketList = ticketList;
    }

    public void setUseFromTm(String useFromTm) {
        this.useFromTm = useFromTm;
    }

    public void setUseToTm(String useToTm) {
        this.useToTm = useToTm;
    }

    /**
     * One ticket entry for the QR request, holding a ticket id and its QR code. The public fields
     * can be set through the constructor or the setters.
     */
    public static class TargetTicket {
        public String pticketId;
        public String qrCd;

        public TargetTicket(String pticketId, String qrCd) {
            this.pticketId = pticketId;
            this.qrCd = qrCd;
        }

        public void setPticketId(String pticketId) {
            this.pticketId = pticketId;
        }

        public void setQrCd(String qrCd) {
            this.qrCd = qrCd;
        }
    }
}
