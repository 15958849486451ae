/*
 * Declares Realm accessors for a record with a string KEY, a RealmList of FacItem objects and
 * three reserved strings.
 */
package io.realm;

import com.samsung.everland.android.mobileApp.data.dto.facility.FacItem;

public interface SearchRealmProxyInterface {
    public String realmGet$KEY();
    public void realmSet$KEY(String value);
    /**
     * Links this record to stored FacItem objects. Changing the list of a managed object needs a
     * write transaction.
     */
    public RealmList<FacItem> realmGet$recentList();
    public void realmSet$recentList(RealmList<FacItem> value);
    public String realmGet$reserved1();
    public void realmSet$reserved1(String value);
    public String realmGet$reserved2();
    public void realmSet$reserved2(String value);
    public String realmGet$reserved3();
    public void realmSet$reserved3(String value);
}
