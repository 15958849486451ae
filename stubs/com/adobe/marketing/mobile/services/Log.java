/* Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no registry serves: only the members the web-view app calls. */
package com.adobe.marketing.mobile.services;

import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;

/** The SDK's log, written to android.util.Log at or above MobileCore's log level. */
public final class Log {
    private Log() {}

    /**
     * Trace lines go out at DEBUG priority here, where the SDK logs them at VERBOSE.
     */
    public static void trace(String extension, String tag, String format, Object... params) { write(LoggingMode.VERBOSE, extension, tag, format, params); }

    public static void debug(String extension, String tag, String format, Object... params) { write(LoggingMode.DEBUG, extension, tag, format, params); }

    public static void warning(String extension, String tag, String format, Object... params) { write(LoggingMode.WARNING, extension, tag, format, params); }

    private static void write(LoggingMode level, String extension, String tag, String format, Object... params) {
        if (level.ordinal() <= MobileCore.getLogLevel().ordinal()) {
            android.util.Log.println(level == LoggingMode.WARNING ? android.util.Log.WARN : android.util.Log.DEBUG,
                    "AdobeExperienceSDK", extension + "/" + tag + " - " + String.format(format, params));
        }
    }
}
