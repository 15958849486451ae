/*
 * Maps request outcomes and server status codes to the texts and checks the screens use. One
 * eagerly created instance holds the context, and init must set it before any lookup, because
 * every text goes through it. Status texts are resolved by building a resource name at run time,
 * so a string named error_ plus the status gives that status its own message.
 */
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
        // Keeps the application context rather than the caller's, so the singleton does not hold
        // on to an Activity.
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
        // getIdentifier returns 0 when no resource has that name. For example, status 999 looks up
        // "error_999" and, if that string is absent, yields the empty text.
        int id = context.getResources().getIdentifier("error_" + status, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    /**
     * For a status that tells the sign-in data were wrong (the 63x answers of the login calls),
     * the id of its error text; 0 for any other status.
     */
    public int isLoginInfo(int status) {
        // Integer division keeps the leading two digits of a three-digit status. 631 / 10 is 63,
        // so 630 to 639 are looked up, while 640 / 10 is 64 and yields 0. A 63x status without a
        // string also yields 0.
        return status / 10 == 63 ? context.getResources().getIdentifier("error_" + status, "string", context.getPackageName()) : 0;
    }

    /**
     * Whether the status has an error text of its own.
     */
    public boolean isLoginError(int status) {
        return !getStatusError(status).isEmpty();
    }

    /**
     * The service error text, for a status that has no text of its own.
     */
    public String getSvc(int status) {
        return getResponse();
    }

    /**
     * Whether the status tells that a scanned or typed ticket number was not taken: unknown,
     * already registered or an unknown card.
     */
    public boolean isQrCodeError(int status) {
        return status == 610 || status == 611 || status == 615;
    }

    /**
     * Whether the status tells that the account is blocked from registering for now.
     */
    public boolean isBlockAcnt(int status) {
        return status == 612;
    }

    /**
     * The text of the string resource error_field_[code], or the system error text.
     */
    public String getFieldError(String code) {
        int id = context.getResources().getIdentifier("error_field_" + code, "string", context.getPackageName());
        return id == 0 ? getSys() : context.getString(id);
    }

    /**
     * The status of a coupon whose period is over.
     */
    public int cpnExpireCode() {
        return 613;
    }

    /**
     * The status of a coupon that was already used.
     */
    public int cpnAlreadyCode() {
        return 611;
    }
}
