/*
 * Initializes the app-wide preferences, the database and the error strings once per process,
 * before any activity or service of the app is created.
 */
package com.samsung.everland.android.mobileApp;

import android.app.Application;

import com.samsung.everland.android.mobileApp.data.source.local.Database;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;

/**
 * The app's Application: sets up the "everland" preferences, the Realm database and the error
 * texts before any screen runs.
 */
public class EverlandApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the builder's side effect matters here; the built object is discarded.
        new Prefs.Builder().setContext(this).setPrefsName("everland").build();
        Database.init(this);
        ErrorStrUtils.init(this);
    }
}
