/*
 * Realm-stored record of a start time, a status code and a validity flag, all kept as strings,
 * with three spare text fields.
 */
package com.samsung.everland.android.mobileApp.data.dto.facility;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class PlayTime implements RealmModel {
    private String playFromTm;	// 이용시작시분
    private String statCd;		// 상태코드

    /**
     * Like playFromTm and statCd, this field has a getter but no setter, so other classes can read
     * the value but not assign it.
     */
    private String validYn;

    private String reserved1;	// 예비1
    private String reserved2;	// 예비2
    private String reserved3;	// 예비3

    public PlayTime() {
    }

    public String getPlayFromTm() {
        return playFromTm;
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

    public String getStatCd() {
        return statCd;
    }

    public String getValidYn() {
        return validYn;
    }
}
