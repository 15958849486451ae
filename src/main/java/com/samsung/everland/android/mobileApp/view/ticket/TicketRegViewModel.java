/*
 * Holds the menu's display state for unregistered smart reservations, as observable text and a
 * visibility flag for data binding that start empty and false.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.ticket.NonRegSmart;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;

public class TicketRegViewModel {

    private Context context;
    private ObservableField<String> reserveNum = new ObservableField<>();
    private ObservableBoolean reserveExist = new ObservableBoolean();
    private NonRegSmart nonRegSmart;

    public NonRegSmart getNonRegSmart() {
        return nonRegSmart;
    }

    public void setNonRegSmart(NonRegSmart nonRegSmart) {
        this.nonRegSmart = nonRegSmart;

        // A non-empty list shows the count line. For example, 3 reservations turn "{N}" in the
        // template into "3". An empty list leaves the previous text and flag as they were.
        int nonRegSmartSize = nonRegSmart.getSmartList().size();
        if (nonRegSmartSize > 0) {
            reserveExist.set(true);
            String reserveNumTxt = context.getString(R.string.ticket_reserve_num);
            reserveNumTxt = reserveNumTxt.replace("{N}", String.valueOf(nonRegSmartSize));

            reserveNum.set(reserveNumTxt);
        }
    }

    public TicketRegViewModel(Context context, TicketListener listener) {
        this.context = context;
        reserveNum.set("");
        reserveExist.set(false);
    }

    public ObservableField<String> getReserveNum() {
        return reserveNum;
    }

    public ObservableBoolean isReserveExist() {
        return reserveExist;
    }

    public boolean isExistNonRegSmart() {
        // Null-safe, and false before any result has been set.
        return nonRegSmart != null && nonRegSmart.getSmartList().size() > 0;
    }

    public boolean isMember(){
        // Only a state of 1 counts as a member.
        return UserInfo.self.getState() == 1;
    }
}
