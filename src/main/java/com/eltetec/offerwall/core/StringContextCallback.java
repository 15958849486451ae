/*
 * Forwards a success string to one of three static OfferwallRequestViewModel handlers, each given
 * the owner, Context and url captured at construction. Kind 0 selects forwardSuc, kind 1 selects
 * forwardComp, and any other value selects forwardAttp. The response object must be a String, or
 * the cast fails.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

public final class StringContextCallback implements Response.SuccessListener {
    public final Context context;
    public final int kind;
    public final OfferwallRequestViewModel owner;
    public final String url;

    public StringContextCallback(OfferwallRequestViewModel owner, Context context, String url, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onResponse(Object user) {
        switch (kind) {
            case 0:
                OfferwallRequestViewModel.forwardSuc(owner, context, url, (String) user);
                break;
            case 1:
                OfferwallRequestViewModel.forwardComp(owner, context, url, (String) user);
                break;
            default:
                OfferwallRequestViewModel.forwardAttp(owner, context, url, (String) user);
                break;
        }
    }
}
