package com.samsung.everland.android.mobileApp.util;

import android.content.Context;

import com.samsung.everland.android.mobileApp.R;

/**
 * The error texts that the screens show for a failed request. The Application hands in its
 * context at start.
 */
public class ErrorStrUtils {

    private static final ErrorStrUtils instance = new ErrorStrUtils();
    private Context context;

    private ErrorStrUtils() {}

    public static void init(Context context) {
        instance.context = context.getApplicationContext();
    }

    public static ErrorStrUtils self() {
        return instance;
    }

    /**
     * The request failed on its way (no network, no or unreadable answer).
     */
    public String getResponse() {
        return context.getString(R.string.error_msg_svc);
    }

    /**
     * The server answered with an error that the screen does not handle.
     */
    public String getSys() {
        return context.getString(R.string.error_msg_sys);
    }

    /**
     * The text of the string resource error_[status], or "" when the status has none.
     */
    public String getStatusError(int status) {
        int id = context.getResources().getIdentifier("error_" + status, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }
}
