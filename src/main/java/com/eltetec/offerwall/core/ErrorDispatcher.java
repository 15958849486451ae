package com.eltetec.offerwall.core;

/**
 * One callback type serves two error routes; kind 0 goes to the success-call failure handler, and
 * any other value goes to the SDK key error handler.
 */
public final class ErrorDispatcher implements Response.ErrorListener {
    public final int kind;
    public final OfferwallViewModel2 owner;

    public ErrorDispatcher(OfferwallViewModel2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(OfferwallException2 exception) {
        switch (kind) {
            case 0:
                // Kind 0 only; every other kind falls through to the default branch below.
                OfferwallViewModel2.forwardSucFailed(owner, exception);
                break;
            default:
                OfferwallViewModel2.forwardSdkKeyError(owner, exception);
                break;
        }
    }
}
