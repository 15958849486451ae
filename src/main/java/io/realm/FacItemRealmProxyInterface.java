/*
 * Declares the Realm getter and setter pairs for a facility list item, and the implementing model
 * class sends its field reads and writes through them. Every value is a String except locList, a
 * RealmList of links to Location objects, so flags, numbers and sort keys are all stored as text.
 */
package io.realm;

import com.samsung.everland.android.mobileApp.data.dto.facility.Location;

public interface FacItemRealmProxyInterface {
    public String realmGet$facilId();
    public void realmSet$facilId(String value);
    public String realmGet$searchFacilKindCd();
    public void realmSet$searchFacilKindCd(String value);
    public String realmGet$tableYn();
    public void realmSet$tableYn(String value);
    public String realmGet$grpVline();
    public void realmSet$grpVline(String value);
    public String realmGet$rsvUrl();
    public void realmSet$rsvUrl(String value);
    public String realmGet$dlvrYn();
    public void realmSet$dlvrYn(String value);
    public String realmGet$pickupYn();
    public void realmSet$pickupYn(String value);
    public String realmGet$facilNm();
    public void realmSet$facilNm(String value);
    public String realmGet$zoneCd();
    public void realmSet$zoneCd(String value);
    public String realmGet$facilDesc();
    public void realmSet$facilDesc(String value);
    public String realmGet$availDesc();
    public void realmSet$availDesc(String value);
    public String realmGet$keyword();
    public void realmSet$keyword(String value);
    /**
     * hlmtFromNum and hlmtToNum form a from/to pair kept as Strings. Comparing them as numbers
     * needs parsing, since text order puts "100" before "90".
     */
    public String realmGet$hlmtFromNum();
    public void realmSet$hlmtFromNum(String value);
    public String realmGet$hlmtToNum();
    public void realmSet$hlmtToNum(String value);
    /**
     * sortOrd is also text, so sorting on this column gives "10" before "9" unless the values are
     * padded.
     */
    public String realmGet$sortOrd();
    public void realmSet$sortOrd(String value);
    public String realmGet$thmbImgeUrl();
    public void realmSet$thmbImgeUrl(String value);
    public String realmGet$vLineAbleYn();
    public void realmSet$vLineAbleYn(String value);
    public String realmGet$playLeadMm();
    public void realmSet$playLeadMm(String value);
    public String realmGet$disabledRsvAble();
    public void realmSet$disabledRsvAble(String value);
    public String realmGet$rsvAbleYn();
    public void realmSet$rsvAbleYn(String value);
    /**
     * locList can hold several Location links for one facility, or be an empty list.
     */
    public RealmList<Location> realmGet$locList();
    public void realmSet$locList(RealmList<Location> value);
    public String realmGet$childWithYn();
    public void realmSet$childWithYn(String value);
    public String realmGet$reserved1();
    public void realmSet$reserved1(String value);
    public String realmGet$reserved2();
    public void realmSet$reserved2(String value);
    public String realmGet$reserved3();
    public void realmSet$reserved3(String value);
}
