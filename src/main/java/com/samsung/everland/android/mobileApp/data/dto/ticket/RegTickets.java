/*
 * Holds a charge time string and three Realm lists of tickets, reservations and other tickets,
 * stored by Realm and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order: the string first, then the ticket,
 * reservation and other lists. The no-argument constructor leaves the lists null, so newInstance
 * or the setters must supply them before any add, size or clear call.
 */
package com.samsung.everland.android.mobileApp.data.dto.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.List;

@RealmClass public class RegTickets extends RealmObject implements RealmModel, Parcelable, Cloneable {
    /**
     * Holds the simple class name, "RegTickets", which getClassName returns.
     */
    @PrimaryKey private static final String KEY = RegTickets.class.getSimpleName();

    //충전일시
    private String chrgMm;
    private RealmList<TicketList> ticketList;
    private RealmList<RsvList> rsvList;
    private RealmList<EtcTicket> etcList;

    public RegTickets() {
        this.chrgMm = "";
    }

    public RegTickets(Parcel in) {
        // Fresh lists are needed because readTypedList fills an existing list rather than creating
        // one.
        ticketList = new RealmList<>();
        rsvList = new RealmList<>();
        etcList = new RealmList<>();
        chrgMm = in.readString();
        in.readTypedList(ticketList, TicketList.CREATOR);
        in.readTypedList(rsvList, RsvList.CREATOR);
        in.readTypedList(etcList, EtcTicket.CREATOR);
    }

    public static final Creator<RegTickets> CREATOR = new Creator<RegTickets>() {
        @Override
        public RegTickets createFromParcel(Parcel in) {
            return new RegTickets(in);
        }

        @Override
        public RegTickets[] newArray(int size) {
            return new RegTickets[size];
        }
    };

    public static String getClassName() {
        return KEY;
    }

    public static RegTickets newInstance() {
        RegTickets regTickets = new RegTickets();
        regTickets.setTicketList(new RealmList<>());
        regTickets.setRsvList(new RealmList<>());
        regTickets.setEtcTicketList(new RealmList<>());
        return regTickets;
    }

    public void setChrgMm(String chrgMm) {
        this.chrgMm = chrgMm;
    }

    public void setTicketList(RealmList<TicketList> ticketList) {
        this.ticketList = ticketList;
    }

    public void setRsvList(RealmList<RsvList> rsvList) {
        this.rsvList = rsvList;
    }

    public void setEtcTicketList(RealmList<EtcTicket> etcList) {
        this.etcList = etcList;
    }

    public String getChrgMm() {
        // Falls back to an empty string when the value is null, for example after a null was
        // written to the parcel.
        return (chrgMm == null) ? "" : chrgMm;
    }

    public RealmList<TicketList> getTicketList() {
        return ticketList;
    }

    public int getTicketListSize() {
        return this.ticketList.size();
    }

    public TicketList getTicketList(int pos) {
        return this.ticketList.get(pos);
    }

    public RealmList<RsvList> getRsvList() {
        return rsvList;
    }

    public void addRsvList(RsvList item) {
        rsvList.add(item);
    }

    public RsvList getRsvList(int pos) {
        return rsvList.get(pos);
    }

    public void addTicketList(TicketList item) {
        ticketList.add(item);
    }

    public RealmList<EtcTicket> getEtcTicketLists() {
        return etcList;
    }

    public void addEtcTicket(EtcTicket item) {
        etcList.add(item);
    }

    public EtcTicket getEtcTicketList(int pos) {
        return etcList.get(pos);
    }

    /**
     * Empties the ticket and reservation lists; the other-ticket list and chrgMm keep their
     * contents.
     */
    public void removeItems() {
        this.ticketList.clear();
        this.rsvList.clear();
    }

    /**
     * Appends a clone of each reservation to the caller's list and returns true. If a clone call
     * throws, or rsvList is null, it returns false, and any clones added before the failure stay
     * in the list. For example, with three reservations where the third fails, the list gains two
     * items and false comes back.
     */
    public boolean deepCopyRsvList(List<RsvList> list) {
        try {
            for (int i = 0; i < rsvList.size(); i++) {
                list.add((RsvList) rsvList.get(i).clone());
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chrgMm);
        dest.writeTypedList(ticketList);
        dest.writeTypedList(rsvList);
        dest.writeTypedList(etcList);
    }
}
