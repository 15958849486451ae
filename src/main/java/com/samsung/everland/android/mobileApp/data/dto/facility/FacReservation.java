/*
 * Carries a ride reservation request and the fields of its result. The request side is written
 * through setters (account token, facility id, slot sequence, tickets), and the result side is
 * read through getters (processing status, enterable minutes, use window, account count). Each
 * half has accessors in one direction only.
 */
package com.samsung.everland.android.mobileApp.data.dto.facility;

import java.util.List;

// 놀이시설 예약 POST 데이터
public class FacReservation {
    private String acntTkn;
    private String facilId;
    private String slotSeq;
    private List<TargetTicket> ticketList;

    private String procStatCd;
    private String enterAbleMm;
    private String useFromTm;
    private String useToTm;
    /**
     * acntEp is a primitive int, so a value never supplied reads as 0. This differs from the
     * Integer counts in TargetTicket, which can be null.
     */
    private int    acntEp;

    public int getAcntEp() {
        return acntEp;
    }

    public String getEnterAbleMm() {
        return enterAbleMm;
    }

    public String getProcStatCd() {
        return procStatCd;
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

    public void setSlotSeq(String slotSeq) {
        this.slotSeq = slotSeq;
    }

    public void setTicketList(List<TargetTicket> ticketList) {
        this.ticketList = ticketList;
    }

    /**
     * Describes one ticket in the request: its id plus two counts. The fields are public and can
     * be set through the constructor, the setters, or directly. Integer counts allow null for a
     * value left out.
     */
    public static class TargetTicket {
        public String pticketId;
        public Integer  ticketEp;
        public Integer acntEp;

        public TargetTicket(String pticketId, Integer ticketEp, Integer acntEp) {
            this.pticketId = pticketId;
            this.ticketEp  = ticketEp;
            this.acntEp = acntEp;
        }

        public void setPticketId(String pticketId) {
            this.pticketId = pticketId;
        }

        public void setAcntEp(Integer acntEp) {
            this.acntEp = acntEp;
        }

        public void setTicketEp(Integer ticketEp) {
            this.ticketEp = ticketEp;
        }

    }
}
