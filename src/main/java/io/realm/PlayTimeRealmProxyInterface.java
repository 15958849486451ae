/*
 * Declares Realm getter and setter pairs for six string fields of one record. Every value is a
 * nullable String with no conversion at this level, so any parsing is left to callers.
 */
package io.realm;

public interface PlayTimeRealmProxyInterface {
    public String realmGet$playFromTm();
    public void realmSet$playFromTm(String value);
    public String realmGet$statCd();
    public void realmSet$statCd(String value);
    public String realmGet$validYn();
    public void realmSet$validYn(String value);
    public String realmGet$reserved1();
    public void realmSet$reserved1(String value);
    public String realmGet$reserved2();
    public void realmSet$reserved2(String value);
    public String realmGet$reserved3();
    public void realmSet$reserved3(String value);
}
