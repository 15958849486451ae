/*
 * Gives a ticket dialog's layout access to the reservation list in the Option it shares with the
 * dialog: isRsvList reports whether the list has entries, and setSetRsvList attaches an
 * ExpressAdapter only in that case.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.content.Context;
import android.widget.ListView;

import com.samsung.everland.android.mobileApp.view.ticket.adapter.ExpressAdapter;

public class DialogTicketViewModel {

	private Context context;
	private DialogTicket.Option dialogOpt;

	public DialogTicketViewModel(Context c, DialogTicket.Option opt) {
		this.context = c;
		this.dialogOpt = opt;
	}

// properties

	public boolean isRsvList() {
		return dialogOpt.rsvLists == null || dialogOpt.rsvLists.size()<=0 ? false : true;
	}

	public void setSetRsvList(ListView listView) {
		if(dialogOpt.rsvLists!=null && dialogOpt.rsvLists.size() > 0)
			listView.setAdapter(new ExpressAdapter(context, dialogOpt.rsvLists));
	}

}
