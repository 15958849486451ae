/*
 * Realm-stored holder for a list of FacItem entries. It is keyed by a fixed string, so the store
 * keeps a single Search object.
 */
package com.samsung.everland.android.mobileApp.data.dto.facility;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class Search implements RealmModel {
    @PrimaryKey
    private String KEY;
    private RealmList<FacItem> recentList;
    private String reserved1;	// 예비1
    private String reserved2;	// 예비2
    private String reserved3;	// 예비3

    public Search(){
        // Both constructors set the key to the simple class name, "Search", so every instance
        // shares one primary key. Renaming the class changes that key, and data already stored
        // under the old key would no longer match it.
        KEY = Search.class.getSimpleName();
    }

    public Search(RealmList<FacItem> recentList) {
        KEY = Search.class.getSimpleName();
        setRecentList(recentList);
    }

    public RealmList<FacItem> getRecentList() {
        return recentList;
    }

    public void setRecentList(RealmList<FacItem> recentList) {
        this.recentList = recentList;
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
