/*
 * Declares the Realm accessors for an image record holding one imgUrl String and three reserved
 * String columns.
 */
package io.realm;

public interface ImageRealmProxyInterface {
    public String realmGet$imgUrl();
    public void realmSet$imgUrl(String value);
    public String realmGet$reserved1();
    public void realmSet$reserved1(String value);
    public String realmGet$reserved2();
    public void realmSet$reserved2(String value);
    public String realmGet$reserved3();
    public void realmSet$reserved3(String value);
}
