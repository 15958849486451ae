/*
 * Starts an offerwall load by looking up the advertising ID on a worker thread. FetchCallback
 * stores the ID and calls refreshSettings to force a login refresh.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

public class OfferwallLoader {

    public void loadInBackground(final Context context, final UserInfo settings, final LoadCallback callback) {
        // Each call starts a new thread, so the lookup begins off the caller's thread.
        new Thread(() -> fetchData(context, settings, callback)).start();
    }

    private void fetchData(Context context, UserInfo settings, LoadCallback callback) {
        AdvertisingIdFetcher.fetch(context, new FetchCallback(this, settings, context, callback));
    }

    public void refreshSettings(Context context) {
        LoginManager.getInstance().refresh(context, true);
    }
}
