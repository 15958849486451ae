/*
 * Single no-argument callback; CallbackHandler calls it for each MSG_CALLBACK message.
 */
package com.eltetec.offerwall.core;

public interface OnResultCallback {
    void onResult();
}
