/*
 * VolleyError subtype with no state of its own; its constructors pass an optional NetworkResponse
 * or cause on to VolleyError.
 */
package com.eltetec.offerwall.core;

public class NetworkException extends VolleyError {

    public NetworkException() {

    }

    public NetworkException(NetworkResponse response) {
        super(response);
    }

    public NetworkException(Throwable cause) {
        super(cause);
    }

}
