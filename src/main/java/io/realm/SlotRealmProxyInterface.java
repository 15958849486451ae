/*
 * Declares Realm getter and setter pairs for a record with ten string fields and a RealmList of
 * SlotTicket objects. The string values are passed through unconverted. Reads and writes of a
 * managed object go to the database, and every write must run inside a Realm write transaction.
 */
package io.realm;

import com.samsung.everland.android.mobileApp.data.dto.facility.SlotTicket;

public interface SlotRealmProxyInterface {
    /**
     * Both statCd and slotStatCd exist as separate columns, so each setter updates only its own
     * field.
     */
    public String realmGet$statCd();
    public void realmSet$statCd(String value);
    public String realmGet$slotSeq();
    public void realmSet$slotSeq(String value);
    public String realmGet$slotStatCd();
    public void realmSet$slotStatCd(String value);
    public String realmGet$slotFromTm();
    public void realmSet$slotFromTm(String value);
    public String realmGet$slotToTm();
    public void realmSet$slotToTm(String value);
    public String realmGet$rsvFromTm();
    public void realmSet$rsvFromTm(String value);
    public String realmGet$rsvToTm();
    public void realmSet$rsvToTm(String value);
    public String realmGet$reserved1();
    public void realmSet$reserved1(String value);
    public String realmGet$reserved2();
    public void realmSet$reserved2(String value);
    public String realmGet$reserved3();
    public void realmSet$reserved3(String value);
    /**
     * Links each record to its SlotTicket records. Replacing the list on a managed object must run
     * in a write transaction.
     */
    public RealmList<SlotTicket> realmGet$slotTicketList();
    public void realmSet$slotTicketList(RealmList<SlotTicket> value);
}
