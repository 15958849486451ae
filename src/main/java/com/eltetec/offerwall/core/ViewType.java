/*
 * Plain enum of three constants with no fields or behaviour.
 */
package com.eltetec.offerwall.core;

public enum ViewType {
    non,
    contact,
    history
}
