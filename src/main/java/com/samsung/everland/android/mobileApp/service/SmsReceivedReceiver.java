/*
 * Receives broadcasts and takes no action: onReceive returns without reading its context or
 * intent.
 */
package com.samsung.everland.android.mobileApp.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SmsReceivedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
