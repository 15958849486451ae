/*
 * Refreshes the shared static UserInfo.IS_NETWORK flag each time a connectivity broadcast arrives.
 * The same refresh is also available as a static call for use before any broadcast has come.
 */
package com.samsung.everland.android.mobileApp.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.samsung.everland.android.mobileApp.data.dto.UserInfo;

/**
 * Keeps UserInfo.IS_NETWORK, which the screens read before they send a request, in step with the
 * device's connectivity.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        initNetworkState(context);
    }

    /**
     * Reads the current connectivity into UserInfo.IS_NETWORK.
     */
    public static void initNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both count as offline, so the flag
        // becomes false instead of failing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        UserInfo.IS_NETWORK = info != null && info.isConnected();
    }
}
