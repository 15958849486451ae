/*
 * Realm-stored coordinate pair whose primary key is built from the two coordinate strings by
 * genKey. The coordinates are kept as text and never parsed, so however the input is formatted
 * carries straight into the key.
 */
package com.samsung.everland.android.mobileApp.data.dto.facility;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class Location implements RealmModel {
    /**
     * Neither constructor nor the setters fill the key, so genKey has to be called once both
     * coordinates are set, and again after either one changes.
     */
    @PrimaryKey
    private String key;

    private String latitude;
    private String longtude;

    private String reserved1;	// 예비1
    private String reserved2;	// 예비2
    private String reserved3;	// 예비3

    public Location(){

    }

    public Location(String latitude, String longtude) {
        setLatitude(latitude);
        setLongtude(longtude);
    }

    /**
     * Joins the two strings with no separator: latitude "37.29" and longtude "127.20" give
     * "37.29127.20". An unset coordinate becomes the text "null" through string concatenation.
     */
    public void genKey(){
        key = latitude+longtude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongtude() {
        return longtude;
    }

    public void setLongtude(String longtude) {
        this.longtude = longtude;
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

    @Override
    public String toString() {
        return "Location{" +
                "latitude='" + latitude + '\'' +
                ", longtude='" + longtude + '\'' +
                '}';
    }
}
