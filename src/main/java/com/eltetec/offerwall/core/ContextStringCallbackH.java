/*
 * Adapts a request's success and error callbacks to static InitClient handlers, passing the owner
 * and Context captured at construction; the success value is cast to String before dispatch.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

public final class ContextStringCallbackH implements Response.SuccessListener, Response.ErrorListener {
    public final InitClient owner;
    public final Context context;

    public ContextStringCallbackH(InitClient owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError param) {
        InitClient.dispatchError(owner, context, param);
    }

    @Override
    public void onResponse(Object user) {
        InitClient.dispatchResponse(owner, context, (String) user);
    }
}
