/*
 * Reports whether a load succeeded or failed, with no data in either case.
 */
package com.eltetec.offerwall.core;

public interface LoadCallback {
    void onSuccess();

    void onFailure();
}
