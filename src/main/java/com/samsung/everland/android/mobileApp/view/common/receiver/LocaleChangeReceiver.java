/*
 * Subclasses supply localeChangedReceived, and onReceive calls it only for intents that carry
 * ACTION, so each screen decides for itself how it reacts to a language change.
 */
package com.samsung.everland.android.mobileApp.view.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the app's LOCALE_CHANGED broadcast, sent when the user picks another language, and
 * hands it to the screen that registered it.
 */
public abstract class LocaleChangeReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.samsung.everland.android.mobileApp.view.common.receiver.LOCALE_CHANGED";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent, or any other action delivered to the same receiver, is ignored without
        // calling the subclass.
        if (intent != null && ACTION.equals(intent.getAction())) {
            localeChangedReceived();
        }
    }

    public abstract void localeChangedReceived();
}
