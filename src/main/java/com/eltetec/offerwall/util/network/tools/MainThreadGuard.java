/*
 * Throws IllegalStateException off the main looper. ImageLoader calls it first in get, isCached
 * and cancel, so misuse fails before any state changes.
 */
package com.eltetec.offerwall.util.network.tools;

import android.os.Looper;

/** Image requests are made and delivered on the main thread only. */
public class MainThreadGuard {

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("ImageLoader must be invoked from the main thread.");
        }
    }
}
