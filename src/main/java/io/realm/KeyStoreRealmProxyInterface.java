/*
 * Declares a getter and setter for each of the model's two string fields, in the
 * realmGet$/realmSet$ form that Realm's proxies use.
 */
package io.realm;

/**
 * Accessor contract for the KeyStore model's persisted fields.
 */
public interface KeyStoreRealmProxyInterface {
    public String realmGet$KEY();
    public void realmSet$KEY(String value);
    public String realmGet$everland();
    public void realmSet$everland(String value);
}
