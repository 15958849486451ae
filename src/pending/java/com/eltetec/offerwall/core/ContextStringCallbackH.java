package com.eltetec.offerwall.core;

import android.content.Context;

/**
 * Pairs an InitClient with the Context captured at request time, for both the error and the
 * success outcome.
 */
public final class ContextStringCallbackH implements ApiResponse.SuccessCallback, ApiResponse.ErrorCallback {
    public final InitClient owner;
    public final Context context;

    public ContextStringCallbackH(InitClient owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void accept(OfferwallException2 param) {
        InitClient.forwardError(owner, context, param);
    }

    @Override
    public void accept(Object user) {
        // A non-String success value throws ClassCastException.
        InitClient.forwardResponse(owner, context, (String) user);
    }
}
