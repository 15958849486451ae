/*
 * Connects one request to OfferwallViewModel: an error goes to callDetailError and a success, cast
 * to String, goes to callParseDetail, each with the owner and Context captured at construction.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

public final class ContextStringCallbackQ implements Response.SuccessListener, Response.ErrorListener {
    public final OfferwallViewModel owner;
    public final Context context;

    public ContextStringCallbackQ(OfferwallViewModel owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError param) {
        OfferwallViewModel.callDetailError(owner, context, param);
    }

    @Override
    public void onResponse(Object user) {
        OfferwallViewModel.callParseDetail(owner, context, (String) user);
    }
}
