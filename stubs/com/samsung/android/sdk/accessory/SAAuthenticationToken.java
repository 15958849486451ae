/*
 * Stand-in for the Samsung accessory SDK (not served by any registry): the token of an
 * authenticated peer.
 */
package com.samsung.android.sdk.accessory;

public class SAAuthenticationToken {
}
