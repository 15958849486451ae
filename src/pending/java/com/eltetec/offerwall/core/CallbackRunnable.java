/*
 * Defers one of three static DataLoader calls until run is invoked, casting the payload to the
 * type that call takes. Kind 0 reports the payload as an Exception, kind 1 delivers it as a
 * DataLoader.Result, and any other kind loads with it as a Context.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final DataLoader owner;

    public CallbackRunnable(DataLoader owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DataLoader.reportError(owner, (Exception) payload);
                break;
            case 1:
                DataLoader.deliverResult(owner, (DataLoader.Result) payload);
                break;
            default:
                DataLoader.loadWith(owner, (Context) payload);
                break;
        }
    }
}
