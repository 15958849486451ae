/*
 * Declares Realm getter and setter pairs for one int field and seven string fields of SlotTicket.
 * SlotTicket is the element type of a slot's ticket list.
 */
package io.realm;

public interface SlotTicketRealmProxyInterface {
    /**
     * Uses int, not Integer, so the value can never be null. It reads as 0 when never set.
     */
    public int realmGet$ticketEp();
    public void realmSet$ticketEp(int value);
    public String realmGet$pticketId();
    public void realmSet$pticketId(String value);
    public String realmGet$ageFgCd();
    public void realmSet$ageFgCd(String value);
    public String realmGet$rsvDisableCd();
    public void realmSet$rsvDisableCd(String value);
    public String realmGet$amemberYn();
    public void realmSet$amemberYn(String value);
    public String realmGet$reserved1();
    public void realmSet$reserved1(String value);
    public String realmGet$reserved2();
    public void realmSet$reserved2(String value);
    public String realmGet$reserved3();
    public void realmSet$reserved3(String value);
}
