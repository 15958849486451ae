/*
 * View model for Q-pass registration. It sends the scanned code with the account token as a
 * RequestResult tagged 7 and passes every callback straight to the TicketListener, with no thread
 * switching of its own. getDialogMessage supplies the error dialog title, and it reads the status
 * field kept by TicketRegister.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.content.Context;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;
import com.samsung.everland.android.mobileApp.data.source.TicketRepository;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketRegister;

public class TicketQPassViewModel extends TicketRegister {
    private TicketListener listener;
    private TicketRepository repository;

    public TicketQPassViewModel(Context context, TicketListener listener) {
        super(context);
        // Sets the context field inherited from TicketRegister.
        this.context = context;
        this.listener = listener;
        repository = TicketRepository.getInstance();
    }

    @Override
    public void duplicateLogin() {
        listener.duplicateLogin();
    }

    @Override
    public void expiredAcntTkn() {
        listener.expiredAcntTkn();
    }

    public String getDialogMessage() {
        // Both branches return the Q-pass title, so the dialog title is the same whatever the
        // status.
        if(ErrorStrUtils.self().isQrCodeError(status))
            return context.getString(R.string.ticket_qpass_title);
        return context.getString(R.string.ticket_qpass_title);
    }

    public void regQPassQrRequest(String qrCd) {
        // Without a repository no request is made and the listener gets no callback.
        if(repository !=null) {
            TicketAdd.RegisterQpassSend send = TicketAdd.newInstance().registerQpassSend();
            send.setQpassQrCd(qrCd);
            send.setAcntTkn(UserInfo.self.getAcntTkn());
            new RequestResult<>(repository.addQpass(send), 7);
        }
    }

    @Override
    public void ticketResult(final boolean _success, final int _type, final Object _object) {
        // Called on whatever thread delivers the result, so the activity's dialogs are shown on
        // that thread.
        listener.ticketResult(_success, _type, _object);
    }
}
