/*
 * Holds one Realm-persisted pairing of a facility id with a facility kind code, stored under a
 * primary key that genKey builds from those two values; the three reserved strings are stored as
 * given.
 */
package com.samsung.everland.android.mobileApp.data.dto.facility;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class Category implements RealmModel {
    @PrimaryKey
    private String key;
    private String facilId;      // 시설아이디
    private String facilKindCd;  // 시설종류코드
    private String reserved1;
    private String reserved2;
    private String reserved3;

    /**
     * Joins kind code then id with no separator, e.g. kind "01" and id "F100" give "01F100"; the
     * setters do not recompute the key, so call this after both values are set.
     */
    public void genKey() {
        this.key = facilKindCd + facilId;
    }

    public String getFacilId() {
        return facilId;
    }

    public void setFacilId(String facilId) {
        this.facilId = facilId;
    }

    public String getFacilKindCd() {
        return facilKindCd;
    }

    public void setFacilKindCd(String facilKindCd) {
        this.facilKindCd = facilKindCd;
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
