/*
 * Gives Realm the accessors for a facility detail record, which has String columns plus two
 * single-object links.
 */
package io.realm;

import com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem;

public interface FacDetailRealmProxyInterface {
    public String realmGet$facilId();
    public void realmSet$facilId(String value);
    public String realmGet$mdfDtm();
    public void realmSet$mdfDtm(String value);
    /**
     * staticData and vLineData link to the same FacDetailItem type. Each is a separate object
     * reference that can be null when no item is linked.
     */
    public FacDetailItem realmGet$staticData();
    public void realmSet$staticData(FacDetailItem value);
    public FacDetailItem realmGet$vLineData();
    public void realmSet$vLineData(FacDetailItem value);
    public String realmGet$reserved1();
    public void realmSet$reserved1(String value);
    public String realmGet$reserved2();
    public void realmSet$reserved2(String value);
    public String realmGet$reserved3();
    public void realmSet$reserved3(String value);
}
