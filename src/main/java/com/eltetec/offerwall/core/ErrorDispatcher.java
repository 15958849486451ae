/*
 * Routes a network error to one of two static OfferwallRequestViewModel handlers chosen by the
 * kind fixed at construction: kind 0 goes to forwardSucFailed, and every other value, negatives
 * included, goes to forwardSdkKeyError.
 */
package com.eltetec.offerwall.core;

public final class ErrorDispatcher implements Response.ErrorListener {
    public final int kind;
    public final OfferwallRequestViewModel owner;

    public ErrorDispatcher(OfferwallRequestViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError exception) {
        switch (kind) {
            case 0:
                OfferwallRequestViewModel.forwardSucFailed(owner, exception);
                break;
            default:
                OfferwallRequestViewModel.forwardSdkKeyError(owner, exception);
                break;
        }
    }
}
