/*
 * Wraps one parsed result: the static factories pick the constructor, success storing data and a
 * cache entry and error storing only the VolleyError, and callers branch on isSuccess.
 */
package com.eltetec.offerwall.core;

/**
 * Either success with data or failure with an error. isSuccess() is true only when error is null.
 */
public class Response<T> {
    public interface ErrorListener {
        void onErrorResponse(VolleyError exception);
    }

    public interface SuccessListener<T> {
        void onResponse(T response);
    }

    public final T data;

    /**
     * Despite its name this holds the Cache.Entry passed to success; it is null on an error
     * response.
     */
    public final Cache.Entry errorListener;

    public final VolleyError error;

    /**
     * Starts false and is public and mutable.
     */
    public boolean consumed;

    public boolean isSuccess() {
        return error == null;
    }

    private Response(T result, Cache.Entry listener) {
        consumed = false;
        data = result;
        errorListener = listener;
        error = null;
    }

    private Response(VolleyError error) {
        consumed = false;
        data = null;
        errorListener = null;
        this.error = error;
    }

    /**
     * A null result still counts as success.
     */
    public static <T> Response<T> success(T result, Cache.Entry errorListener) {
        return new Response<T>(result, errorListener);
    }

    public static <T> Response<T> error(VolleyError error) {
        return new Response<T>(error);
    }

}
