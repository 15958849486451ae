/*
 * Declares Realm accessors for six string fields of RsvList. RsvList is the element type of the
 * rsvList held by RegTickets.
 */
package io.realm;

public interface RsvListRealmProxyInterface {
    public String realmGet$facilId();
    public void realmSet$facilId(String value);
    public String realmGet$pticketId();
    public void realmSet$pticketId(String value);
    public String realmGet$slotSeq();
    public void realmSet$slotSeq(String value);
    public String realmGet$useFromTm();
    public void realmSet$useFromTm(String value);
    public String realmGet$useToTm();
    public void realmSet$useToTm(String value);
    /**
     * A String here, while SlotTicket and TicketList store ticketEp as an int.
     */
    public String realmGet$useTicketEp();
    public void realmSet$useTicketEp(String value);
}
