/*
 * Connects one request to ProductFactory: an error goes to reportFailure and a success, cast to
 * String, goes to handleResponse, each with the owner and Context captured at construction.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

public final class ContextStringCallback implements Response.SuccessListener, Response.ErrorListener {
    public final ProductFactory owner;
    public final Context context;

    public ContextStringCallback(ProductFactory owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError param) {
        ProductFactory.reportFailure(owner, context, param);
    }

    @Override
    public void onResponse(Object user) {
        ProductFactory.handleResponse(owner, context, (String) user);
    }
}
