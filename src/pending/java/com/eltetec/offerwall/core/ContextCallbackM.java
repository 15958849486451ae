/*
 * Routes a contact request's success string or error to static ContactRepository handlers, passing
 * the owner and Context. The two callbacks read kind differently. On error, kind 1 means
 * reportContactFailure and any other value means reportContactError. On success, kind 0 means
 * handleContactInfo and any other value means handleContactList. So kind 0 pairs handleContactInfo
 * with reportContactError, and kind 1 pairs handleContactList with reportContactFailure.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

public final class ContextCallbackM implements Response.SuccessListener, Response.ErrorListener {
    public final Context context;
    public final int kind;
    public final ContactRepository owner;

    public ContextCallbackM(ContactRepository owner, Context context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError param) {
        switch (kind) {
            case 1:
                ContactRepository.reportContactFailure(owner, context, param);
                break;
            default:
                ContactRepository.reportContactError(owner, context, param);
                break;
        }
    }

    @Override
    public void onResponse(Object user) {
        switch (kind) {
            case 0:
                ContactRepository.handleContactInfo(owner, context, (String) user);
                break;
            default:
                ContactRepository.handleContactList(owner, context, (String) user);
                break;
        }
    }
}
