/*
 * One method, cancel, taking no arguments and returning nothing.
 */
package com.eltetec.offerwall.core;

/** Work a list page started and the offerwall cancels when it is released. */
public interface PendingTask {
    void cancel();
}
