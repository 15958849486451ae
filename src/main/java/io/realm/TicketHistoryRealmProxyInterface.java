/*
 * Declares Realm getter and setter pairs for seven string fields of one record. Every value is a
 * nullable String with no conversion.
 */
package io.realm;

public interface TicketHistoryRealmProxyInterface {
    public String realmGet$facilId();
    public void realmSet$facilId(String value);
    public String realmGet$pticketId();
    public void realmSet$pticketId(String value);
    public String realmGet$useFromTm();
    public void realmSet$useFromTm(String value);
    public String realmGet$useToTm();
    public void realmSet$useToTm(String value);
    public String realmGet$reserved1();
    public void realmSet$reserved1(String value);
    public String realmGet$reserved2();
    public void realmSet$reserved2(String value);
    public String realmGet$reserved3();
    public void realmSet$reserved3(String value);
}
