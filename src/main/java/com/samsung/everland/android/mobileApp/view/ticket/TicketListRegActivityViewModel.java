/*
 * Holds the data behind the registered-ticket screen: a list of TicketListItem rows, the
 * RegTickets they refer to, and a TicketNoListViewModel whose flags drive the empty-list and
 * FAB-menu visibility through data binding. The position-based getters index straight into the row
 * list, so a position must be within its size. getRegTicketRsvList joins a row's reservation
 * indexes with the reservation list in RegTickets and the facility names held by
 * FacilityRepository.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RegTickets;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList;
import com.samsung.everland.android.mobileApp.data.source.FacilityRepository;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.ticket.data.TicketListItem;

import java.util.ArrayList;

public class TicketListRegActivityViewModel {

    private ArrayList<TicketListItem> listItem;
    /**
     * Supplies the empty-list state and the fabMenuVisible flag returned by isFabMenuVisible.
     */
    private TicketNoListViewModel noListViewMode;
    private Context context;
    private RegTickets regTickets;

    public TicketListRegActivityViewModel(Context context){
        this.context = context;
        regTickets = null;
        listItem = new ArrayList<>();
        noListViewMode = new TicketNoListViewModel(context, 4);
    }

    public void existListData(boolean isExist){
        noListViewMode.existListData(isExist);
    }

    /**
     * An out-of-range position throws an IndexOutOfBoundsException, which is not caught here.
     */
    public TicketListItem getRegTicketListItem(int position){
        TicketListItem item = null;
        item = listItem.get(position);
        return item;
    }

    public ArrayList<RsvList> getRegTicketRsvList(int position){
        FacilityRepository repository = FacilityRepository.getInstance();
        // Each row stores indexes into regTickets' reservation list, not the reservations
        // themselves.
        ArrayList idxList = listItem.get(position).getRsvIdxLists();
        ArrayList<RsvList> rsv = new ArrayList<>();
        try {
            for (int i = 0; i < idxList.size(); i++) {
                // For example, indexes [0, 3] take entries 0 and 3 of getRsvList, and each gets
                // its facility name looked up by facility id.
                RsvList tmp = (RsvList) regTickets.getRsvList().get((Integer) idxList.get(i));
                tmp.setFacilName(repository.getFacilityById(tmp.getFacilId()).getFacilNm());
                rsv.add(tmp);
            }
        }catch(Exception e){
            // On any failure, such as a null regTickets or an unknown facility, the entries
            // gathered so far are still returned.
            Logger.trace("igl", "TicketListRegActivityViewModel.java -> getRegTicketRsvList() : " + e.toString());
        }
        return rsv;
    }

    public RegTickets getRegTickets(){
        // Never returns null; with no data set, a new empty object is created and kept.
        if (regTickets == null) {
            regTickets = new RegTickets();
        }
        return regTickets;
    }

    public String getTicketCancelMessage(int position){
        String message = "";
        // Builds "user / day" from the row, for example "Kim / 2" for a user Kim and a use day of
        // 2.
        message = listItem.get(position).getTicketUser() + " / " + listItem.get(position).getTicketUseDay();
        return message;
    }

    public boolean isAnnual(int position){
        return listItem.get(position).isAnnual();
    }

    public boolean isMember() {
        // Only state 1 counts as a member; the activity treats state 2 separately by locking its
        // tabs.
        return UserInfo.self.getState() == 1;
    }

    public ObservableBoolean isFabMenuVisible() {return noListViewMode.fabMenuVisible;}
}
