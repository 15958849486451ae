/*
 * Declares a dialog that holds only IN and OUT action codes and two inner holders, Option and
 * Result, each with a tag that defaults to -1 and a callback object.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.app.Dialog;
import android.content.Context;

import com.samsung.everland.android.mobileApp.view.ticket.data.TicketListItem;

public class DialogEtcTicket extends Dialog {

    protected static final int IN = 1;
    protected static final int OUT = 2;

    public DialogEtcTicket(Context context) {
        super(context);
    }

    /**
     * Being non-static inner classes, Option and Result can only be created through an existing
     * DialogEtcTicket instance.
     */
    public class Option {
        public int tag = -1;
        public TicketListItem listItem = null;
        public Object callBackObj = null;
    }

    public class Result {
        public int tag = -1;
        public boolean sendFinish = false;
        public Object callBackObj = null;
    }
}
