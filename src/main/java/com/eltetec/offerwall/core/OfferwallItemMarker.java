/*
 * Empty marker interface that declares no methods for its implementers.
 */
package com.eltetec.offerwall.core;

public interface OfferwallItemMarker {
}
