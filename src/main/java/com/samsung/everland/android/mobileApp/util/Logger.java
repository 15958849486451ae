/*
 * Thin wrappers over android.util.Log at each level. Every message passes through String.valueOf,
 * so a null message logs as "null" rather than throwing; trace and d write identically.
 */
package com.samsung.everland.android.mobileApp.util;

import android.util.Log;

/**
 * Log output of the app; trace is the detailed flow log, written at debug level.
 */
public class Logger {

    private Logger() {}

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void trace(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
