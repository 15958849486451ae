package com.eltetec.offerwall.core;

import android.content.Context;

/** An action run for an offer item by OfferwallUtils. */
public interface ItemActionHandler {
    void handle(Context context, UserInfo userInfo, String value);

    void handleAlternate(Context context, UserInfo userInfo, String value);

    void handleValue(Context context, String value);
}
