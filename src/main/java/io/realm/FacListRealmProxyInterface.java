/*
 * Holds, through Realm accessors, one record that groups two linked lists, Category rows and
 * FacItem rows, under a String key. maxMdfDtm is stored beside them as text.
 */
package io.realm;

import com.samsung.everland.android.mobileApp.data.dto.facility.Category;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacItem;

public interface FacListRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public RealmList<Category> realmGet$facilKindList();
    public void realmSet$facilKindList(RealmList<Category> value);
    /**
     * facilList links to FacItem objects rather than embedding their fields, so each item keeps
     * its own row and its own locList.
     */
    public RealmList<FacItem> realmGet$facilList();
    public void realmSet$facilList(RealmList<FacItem> value);
    public String realmGet$maxMdfDtm();
    public void realmSet$maxMdfDtm(String value);
    public String realmGet$reserved1();
    public void realmSet$reserved1(String value);
    public String realmGet$reserved2();
    public void realmSet$reserved2(String value);
    public String realmGet$reserved3();
    public void realmSet$reserved3(String value);
}
