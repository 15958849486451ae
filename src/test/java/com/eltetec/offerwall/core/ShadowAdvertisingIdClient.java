/*
 * Replaces AdvertisingIdClient.getAdvertisingIdInfo under Robolectric wherever this shadow is
 * registered. It answers one fixed id with limit-ad-tracking set to false.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.UUID;

/**
 * Stands in for the device's Play services advertising-id service, which Robolectric has not:
 * the device answers one id that it made up at start, with ad tracking allowed.
 */
@Implements(AdvertisingIdClient.class)
public class ShadowAdvertisingIdClient {
    /**
     * Created once when the class loads, so every call in the same run reports the same id.
     */
    private static final String DEVICE_ID = UUID.randomUUID().toString();

    @Implementation
    public static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        return new AdvertisingIdClient.Info(DEVICE_ID, false);
    }
}
