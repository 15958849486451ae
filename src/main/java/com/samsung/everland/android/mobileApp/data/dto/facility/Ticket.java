/*
 * Plain in-memory object that ties an account token, a facility id and a QR code to three lists:
 * slots, reservation history and waiting entries.
 */
package com.samsung.everland.android.mobileApp.data.dto.facility;

import java.util.ArrayList;
import java.util.List;

public class Ticket {
    private String acntTkn;				// 계정토큰
    private String facilId;				// 시설 ID
    private String qrCd;				// QR코드

    /**
     * Starts as empty text rather than null, so getStatCd returns "" while no status has been set.
     */
    private String statCd = "";		// 상태코드
    private List<Slot> slotList;
    private List<TicketHistory> rsvList;
    private List<SmartWaiting> vLineList;

    /**
     * The constructor creates all three lists and there are no list setters, so the lists exist
     * from construction. The getters hand back the same list objects, so changes made through them
     * change this Ticket.
     */
    public Ticket() {
        vLineList = new ArrayList<>();
        rsvList = new ArrayList<>();
        slotList = new ArrayList<>();
    }

    public String getAcntTkn() {
        return acntTkn;
    }

    public String getFacilId() {
        return facilId;
    }

    public String getQrCd() {
        return qrCd;
    }

    public List<TicketHistory> getRsvList() {
        return rsvList;
    }

    public List<Slot> getSlotList() {
        return slotList;
    }

    public String getStatCd() {
        return statCd;
    }

    public List<SmartWaiting> getvLineList() {
        return vLineList;
    }

    public void setAcntTkn(String acntTkn) {
        this.acntTkn = acntTkn;
    }

    public void setFacilId(String facilId) {
        this.facilId = facilId;
    }

    public void setQrCd(String qrCd) {
        this.qrCd = qrCd;
    }
}
