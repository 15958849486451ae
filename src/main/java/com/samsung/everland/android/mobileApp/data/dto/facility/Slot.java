/*
 * Realm-stored time slot holding entry and end times, a reservation window, a sequence number and
 * status codes, all as unparsed strings. It also holds the SlotTicket entries attached to the
 * slot. Ticket keeps a plain list of these.
 */
package com.samsung.everland.android.mobileApp.data.dto.facility;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class Slot implements RealmModel {
    private String slotFromTm;		// 입장시분
    private String slotToTm;		// 이용종료시분
    private String slotSeq;			// 슬롯순서
    /**
     * Two status codes are held: slotStatCd has a setter, while statCd below can only be read from
     * outside the class.
     */
    private String slotStatCd;		// 슬롯상태코드
    private String rsvFromTm;		// 예약이용시작시분
    private String rsvToTm;			// 예약이용종료시분
    /**
     * The elements are SlotTicket objects, which are Realm objects themselves. On an instance made
     * with the constructor, the list stays null until setSlotTicketList is called.
     */
    private RealmList<SlotTicket> slotTicketList;		// 이용권목록
    private String statCd;				// 예약존슬롯상태코드

    private String reserved1;	// 예비1
    private String reserved2;	// 예비2
    private String reserved3;	// 예비3

    public Slot() {
    }

    public String getReserved1() {
        return reserved1;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    public String getReserved2() {
        return reserved2;
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    public String getReserved3() {
        return reserved3;
    }

    public void setReserved3(String reserved3) {
        this.reserved3 = reserved3;
    }

    /**
     * The reservation window rsvFromTm to rsvToTm is stored apart from the slot window slotFromTm
     * to slotToTm. Nothing here checks that one lies inside the other or that a start comes before
     * its end.
     */
    public String getRsvFromTm() {
        return rsvFromTm;
    }

    public void setRsvFromTm(String rsvFromTm) {
        this.rsvFromTm = rsvFromTm;
    }

    public String getRsvToTm() {
        return rsvToTm;
    }

    public void setRsvToTm(String rsvToTm) {
        this.rsvToTm = rsvToTm;
    }

    public String getSlotFromTm() {
        return slotFromTm;
    }

    public void setSlotFromTm(String slotFromTm) {
        this.slotFromTm = slotFromTm;
    }

    public String getSlotSeq() {
        return slotSeq;
    }

    public void setSlotSeq(String slotSeq) {
        this.slotSeq = slotSeq;
    }

    public String getSlotStatCd() {
        return slotStatCd;
    }

    public void setSlotStatCd(String slotStatCd) {
        this.slotStatCd = slotStatCd;
    }

    public RealmList<SlotTicket> getSlotTicketList() {
        return slotTicketList;
    }

    public void setSlotTicketList(RealmList<SlotTicket> slotTicketList) {
        this.slotTicketList = slotTicketList;
    }

    public String getSlotToTm() {
        return slotToTm;
    }

    public void setSlotToTm(String slotToTm) {
        this.slotToTm = slotToTm;
    }

    public String getStatCd() {
        return statCd;
    }
}
