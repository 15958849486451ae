/*
 * Completes a request that carries more than the response string. The owner, Context, UserInfo
 * session and a serializable payload are stored, then passed along with the success string to a
 * static handler. Kind 0 treats the owner as an OfferViewModel and the payload as OfferwallData
 * for parseList.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

import java.io.Serializable;

public final class SerializableCallbackN implements Response.SuccessListener {
    public final Context context;
    public final int kind;
    public final BaseViewModel owner;
    public final Serializable payload;
    public final UserInfo session;

    /**
     * The owner is typed only as BaseViewModel, so the subclass actually passed must be the one
     * the chosen kind casts to.
     */
    public SerializableCallbackN(BaseViewModel owner, Context context, UserInfo session, Serializable payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.session = session;
        this.payload = payload;
    }

    @Override
    public final void onResponse(Object user) {
        switch (kind) {
            case 0:
                OfferViewModel.parseList((OfferViewModel) owner, context, session, (OfferwallData) payload, (String) user);
                break;
            default:
                // Every other kind needs an TicketShopViewModel owner and a ScheduledAction payload.
                TicketShopViewModel.relayMainPageResponse((TicketShopViewModel) owner, context, session, (ScheduledAction) payload, (String) user);
                break;
        }
    }
}
