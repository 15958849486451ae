/*
 * Realm-stored entry for one ticket in a slot, with its ticket id, age group code, membership
 * flag, disable code and a whole-number unit price.
 */
package com.samsung.everland.android.mobileApp.data.dto.facility;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class SlotTicket implements RealmModel {
    private String pticketId;		// PTICKET ID (QR ID)
    private String ageFgCd;			// 연령구분코드
    private String amemberYn;		// 회원여부
    private String rsvDisableCd;	// 비활성화코드
    /**
     * As a primitive int, the price reads as 0 until it is set, so an unset price cannot be told
     * apart from a price of zero.
     */
    private int ticketEp;			// 이용권단가

    private String reserved1;	// 예비1
    private String reserved2;	// 예비2
    private String reserved3;	// 예비3

    public SlotTicket() {
    }

    public String getAgeFgCd() {
        return ageFgCd;
    }

    public void setAgeFgCd(String ageFgCd) {
        this.ageFgCd = ageFgCd;
    }

    /**
     * amemberYn is the only data field here without a setter, so other classes can read it but not
     * assign it.
     */
    public String getAmemberYn() {
        return amemberYn;
    }

    public String getPticketId() {
        return pticketId;
    }

    public void setPticketId(String pticketId) {
        this.pticketId = pticketId;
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

    public String getRsvDisableCd() {
        return rsvDisableCd;
    }

    public void setRsvDisableCd(String rsvDisableCd) {
        this.rsvDisableCd = rsvDisableCd;
    }

    public int getTicketEp() {
        return ticketEp;
    }

    public void setTicketEp(int ticketEp) {
        this.ticketEp = ticketEp;
    }
}
