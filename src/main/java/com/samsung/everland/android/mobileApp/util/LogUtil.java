/*
 * Writes error-level log lines; String.valueOf turns a null message into the text "null" instead
 * of failing.
 */
package com.samsung.everland.android.mobileApp.util;

import android.util.Log;

/**
 * Error log output of the camera screens.
 */
public class LogUtil {

    private LogUtil() {}

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
