/*
 * Declares Realm accessors for a record holding one string and three RealmLists. The lists link it
 * to stored EtcTicket, RsvList and TicketList objects.
 */
package io.realm;

import com.samsung.everland.android.mobileApp.data.dto.ticket.EtcTicket;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketList;

public interface RegTicketsRealmProxyInterface {
    public String realmGet$chrgMm();
    public void realmSet$chrgMm(String value);
    /**
     * On a managed object the returned list is live. Changing it, like calling any setter, must
     * happen inside a Realm write transaction.
     */
    public RealmList<EtcTicket> realmGet$etcList();
    public void realmSet$etcList(RealmList<EtcTicket> value);
    public RealmList<RsvList> realmGet$rsvList();
    public void realmSet$rsvList(RealmList<RsvList> value);
    public RealmList<TicketList> realmGet$ticketList();
    public void realmSet$ticketList(RealmList<TicketList> value);
}
