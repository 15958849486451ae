/*
 * Looks up the advertising id on the calling thread and reports it through a callback instead of a
 * return value.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/** Reads the device's advertising id from Play services; call it off the main thread. */
public class AdvertisingIdFetcher {

    public interface Callback {
        void onResponse(Result result);

        void onError(Exception error);
    }

    /** The advertising id, null when Play services gave none. */
    public static class Result {
        private final String id;

        public Result(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Calls exactly one callback method. Any exception from Play services goes to onError,
     * including the one thrown when this runs on the main thread. Otherwise onResponse gets a
     * Result, whose id may be null.
     */
    public static void fetch(Context context, Callback callback) {
        AdvertisingIdClient.Info info;
        try {
            info = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception e) {
            callback.onError(e);
            return;
        }
        callback.onResponse(new Result(info.getId()));
    }
}
