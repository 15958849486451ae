/*
 * A single callback, run whenever the offerwall resets its content.
 */
package com.eltetec.offerwall.core;

/** Told when the offerwall rebuilds its content. */
public interface OfferwallCallback {
    void onContentReset();
}
