/*
 * Handler bound to the given Looper that turns each message whose what equals MSG_CALLBACK into an
 * onResult() call on that Looper's thread; other messages are dropped.
 */
package com.eltetec.offerwall.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CallbackHandler extends Handler {

    public static final int MSG_CALLBACK = 2024;
    private final OnResultCallback callback;

    public CallbackHandler(Looper looper, OnResultCallback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != MSG_CALLBACK) {
            return;
        }

        callback.onResult();
    }
}
