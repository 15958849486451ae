/*
 * Forwards an OfferViewModel request's error or success string, with the owner and Context, to a
 * static OfferViewModel handler picked by kind.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

public final class ContextCallbackO implements Response.ErrorListener, Response.SuccessListener {
    public final Context context;
    public final int kind;
    public final OfferViewModel owner;

    public ContextCallbackO(OfferViewModel owner, Context context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError param) {
        // Error kinds: 0 reports a banner error, 2 a list error and 4 a cpc error; any other kind,
        // including 1 and 3, reports an init error.
        switch (kind) {
            case 0:
                OfferViewModel.reportBannerError(owner, context, param);
                break;
            case 2:
                OfferViewModel.reportListError(owner, context, param);
                break;
            case 4:
                OfferViewModel.reportCpcError(owner, context, param);
                break;
            default:
                OfferViewModel.reportInitError(owner, context, param);
                break;
        }
    }

    @Override
    public void onResponse(Object user) {
        // Success kinds: 1 parses an agreement and 3 parses a banner; any other kind, including 0,
        // 2 and 4, parses a notice. Each kind therefore pairs one success handler with one error
        // handler; for example, kind 3 pairs parseBanner with reportInitError.
        switch (kind) {
            case 1:
                OfferViewModel.parseAgree(owner, context, (String) user);
                break;
            case 3:
                OfferViewModel.parseBanner(owner, context, (String) user);
                break;
            default:
                OfferViewModel.parseNotice(owner, context, (String) user);
                break;
        }
    }
}
