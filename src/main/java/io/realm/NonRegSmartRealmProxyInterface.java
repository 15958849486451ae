/*
 * Declares the Realm accessor pairs for a record made of a string KEY and a RealmList of SmartList
 * objects.
 */
package io.realm;

import com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList;

public interface NonRegSmartRealmProxyInterface {
    public String realmGet$KEY();
    public void realmSet$KEY(String value);
    public RealmList<SmartList> realmGet$smartList();
    public void realmSet$smartList(RealmList<SmartList> value);
}
