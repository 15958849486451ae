/*
 * Sends any success string to OfferwallRequestViewModel.forwardDiscard and any error to
 * forwardIgnoreError, keeping no owner or Context.
 */
package com.eltetec.offerwall.core;

public final class StringCallbackAdapter implements Response.SuccessListener, Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError param) {
        OfferwallRequestViewModel.forwardIgnoreError(param);
    }

    @Override
    public void onResponse(Object user) {
        OfferwallRequestViewModel.forwardDiscard((String) user);
    }
}
