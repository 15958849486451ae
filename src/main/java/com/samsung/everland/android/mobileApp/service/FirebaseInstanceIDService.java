/*
 * Saves each non-empty FCM registration token that Firebase delivers under the "fcmToken"
 * preference key. Any exception while saving is printed and otherwise ignored.
 */
package com.samsung.everland.android.mobileApp.service;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;

public class FirebaseInstanceIDService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        try {
            // An empty or null token is skipped, so the last stored value stays.
            if (!TextUtils.isEmpty(s)) {
                Prefs.putString("fcmToken", s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
