/*
 * Forwards OfferwallRequestViewModel request outcomes together with the owner and Context. Every
 * success string goes to forwardSdkKey, whatever the kind. Errors are picked by kind: 0 goes to
 * forwardCompError, 1 to forwardAttpError, and any other value to forwardSucError. In
 * ErrorDispatcher, by contrast, kind 0 maps to forwardSucFailed.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

public final class ContextCallbackZ implements Response.ErrorListener, Response.SuccessListener {
    public final Context context;
    public final int kind;
    public final OfferwallRequestViewModel owner;

    public ContextCallbackZ(OfferwallRequestViewModel owner, Context context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError param) {
        switch (kind) {
            case 0:
                OfferwallRequestViewModel.forwardCompError(owner, context, param);
                break;
            case 1:
                OfferwallRequestViewModel.forwardAttpError(owner, context, param);
                break;
            default:
                OfferwallRequestViewModel.forwardSucError(owner, context, param);
                break;
        }
    }

    @Override
    public void onResponse(Object user) {
        OfferwallRequestViewModel.forwardSdkKey(owner, context, (String) user);
    }
}
