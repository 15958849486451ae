/*
 * Callback that receives the outcome, the status code, and the result page address or the message.
 */
package com.samsung.everland.android.mobileApp.view.flower.listener;

/**
 * What the flower screen hears back from FlowerPresenter: on success data is the address of the
 * result page, otherwise the message to show.
 */
public interface FlowerListener {
    void onResult(boolean isSuccess, int code, Object data);
}
