/*
 * Realm model with one string, everland, stored under a primary key that the constructor fixes to
 * the class's simple name. Every instance therefore carries the same key. The public getter and
 * setter go through the realmGet$/realmSet$ accessors, so a managed proxy can intercept reads and
 * writes.
 */
package com.samsung.everland.android.mobileApp.data.dto.auth;

import io.realm.KeyStoreRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class KeyStore implements RealmModel, KeyStoreRealmProxyInterface {

    @PrimaryKey
    private String KEY;
    private String everland;

    /**
     * Managed proxies get their Realm context injected before the key is set.
     */
    public KeyStore() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        realmSet$KEY(KeyStore.class.getSimpleName());
    }

    public String getEverland() {
        return realmGet$everland();
    }

    public void setEverland(String everland) {
        realmSet$everland(everland);
    }

    @Override
    public String realmGet$KEY() {
        return KEY;
    }

    @Override
    public String realmGet$everland() {
        return everland;
    }

    @Override
    public void realmSet$KEY(String KEY) {
        this.KEY = KEY;
    }

    @Override
    public void realmSet$everland(String everland) {
        this.everland = everland;
    }
}
