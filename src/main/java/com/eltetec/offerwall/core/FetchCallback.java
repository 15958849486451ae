/*
 * Receives the outcome of an advertising ID lookup. A non-null ID is stored in the shared
 * UserInfo, the loader refreshes login settings, and then the optional LoadCallback's onSuccess
 * runs. A null ID or an error reports onFailure instead. Without a LoadCallback, nothing is
 * reported.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

class FetchCallback implements AdvertisingIdFetcher.Callback {

    final OfferwallLoader loader;
    final UserInfo settings;
    final Context context;
    final LoadCallback callback;

    public FetchCallback(OfferwallLoader loader,
                         UserInfo settings,
                         Context context,
                         LoadCallback callback) {
        this.loader = loader;
        this.settings = settings;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(AdvertisingIdFetcher.Result result) {
        if (result.getId() != null) {
            settings.setAdvId(result.getId());
            // The refresh runs only after the ID is stored, so it sees the new ID, and it runs
            // before success is reported.
            loader.refreshSettings(context);

            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            if (callback != null) {
                callback.onFailure();
            }
        }
    }

    @Override
    public void onError(Exception error) {
        if (callback != null) {
            callback.onFailure();
        }
    }
}
