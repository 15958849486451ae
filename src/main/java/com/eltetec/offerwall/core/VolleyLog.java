/*
 * Formats messages with String.format under Locale.US and writes them to the Android log under the
 * single TAG, so numbers print the same way in every device locale; the Throwable overload also
 * logs the stack trace.
 */
package com.eltetec.offerwall.core;

import android.util.Log;

import java.util.Locale;

/** Log of the SDK's HTTP client. */
public class VolleyLog {

    public static final String TAG = "EltetecNetwork";

    public static void d(String format, Object... args) {
        Log.d(TAG, String.format(Locale.US, format, args));
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, String.format(Locale.US, format, args));
    }

    public static void e(Throwable tr, String format, Object... args) {
        Log.e(TAG, String.format(Locale.US, format, args), tr);
    }
}
