/*
 * Runs one Request and returns its NetworkResponse, or throws a VolleyError.
 */
package com.eltetec.offerwall.core;

public interface RequestExecutor {

    NetworkResponse execute(Request<?> request) throws VolleyError;
}
