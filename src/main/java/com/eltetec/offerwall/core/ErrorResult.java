/*
 * Carries one failed request's code, message and extra data to the screens, which get it through
 * LiveData. An error can be built from the server's values or from a code alone, with the message
 * then taken from a string resource.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.eltetec.offerwall.R;

/**
 * A failed request as the screens show it: the server's code and message, or the SDK's own
 * code (1001 network failure, 1002 unreadable answer) with its message.
 */
public class ErrorResult {
    private final int code;
    private final String message;
    private final String data;

    public ErrorResult(int code, String message) {
        // Data defaults to empty, so getData and getKey return "" rather than null for errors
        // built without it.
        this(code, message, "");
    }

    public ErrorResult(int code, String message, String data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public ErrorResult(Context context, int code) {
        // The code is appended to the resource text, so code 404 gives "<text> (404)".
        this(code, context.getString(R.string.eltetec_offerwall_info_not_found) + " (" + code + ")", "");
    }

    /** Posts the SDK's own error for the given code to the screen's error data. */
    @SuppressWarnings("unchecked")
    public static void post(Context context, int code, MutableLiveData liveData) {
        liveData.postValue(new ErrorResult(context, code));
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    /** The offer the error is about (the key sent with the request), or empty. */
    public String getKey() {
        return data;
    }

    /** An error about one offer: the offer leaves the list. */
    public boolean isRetryable(int code) {
        return data != null && !data.isEmpty();
    }

    /** The offer waits until the user logs in to its app (code 3003). */
    public boolean isLoginRequired(int code) {
        return code == 3003;
    }

    /** The user logged out of the offer's app (code 3004). */
    public boolean isLogoutRequired(int code) {
        return code == 3004;
    }
}
