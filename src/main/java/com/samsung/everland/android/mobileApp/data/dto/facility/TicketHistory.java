/*
 * Realm-stored record of one ticket use: a facility id, a ticket id, and start and end times as
 * strings. Ticket keeps these in rsvList.
 */
package com.samsung.everland.android.mobileApp.data.dto.facility;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class TicketHistory implements RealmModel {
    /**
     * The four data fields are public and have getters but no setters, so they are assigned by
     * direct field access.
     */
    public String facilId;				// 시설 ID

    public String pticketId;			// PTICKET ID
    public String useFromTm;			// 이용시작시분
    public String useToTm;				// 이용종료시분

    private String reserved1;	// 예비1
    private String reserved2;	// 예비2
    private String reserved3;	// 예비3

    public TicketHistory(){

    }

    public String getFacilId() {
        return facilId;
    }

    public String getPticketId() {
        return pticketId;
    }

    public String getUseFromTm() {
        return useFromTm;
    }

    /**
     * Returns useToTm, despite the Dt in its name.
     */
    public String getUseToDt() {
        return useToTm;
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
}
