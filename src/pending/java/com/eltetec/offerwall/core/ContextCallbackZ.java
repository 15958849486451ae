package com.eltetec.offerwall.core;

import android.content.Context;

/**
 * Kind picks the error route only; every success goes to the SDK key handler.
 */
public final class ContextCallbackZ implements Response.ErrorListener, Response.SuccessListener {
    public final Context context;
    public final int kind;
    public final OfferwallViewModel2 owner;

    public ContextCallbackZ(OfferwallViewModel2 owner, Context context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onErrorResponse(OfferwallException2 param) {
        switch (kind) {
            case 0:
                OfferwallViewModel2.forwardCompError(owner, context, param);
                break;
            case 1:
                OfferwallViewModel2.forwardAttpError(owner, context, param);
                break;
            default:
                // Any kind other than 0 or 1 reports through the suc error handler.
                OfferwallViewModel2.forwardSucError(owner, context, param);
                break;
        }
    }

    @Override
    public void onResponse(Object user) {
        OfferwallViewModel2.forwardSdkKey(owner, context, (String) user);
    }
}
