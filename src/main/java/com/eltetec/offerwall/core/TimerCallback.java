/*
 * Callback with one method, called when a timer has ended.
 */
package com.eltetec.offerwall.core;

public interface TimerCallback {
    void onTimerEnd();
}
