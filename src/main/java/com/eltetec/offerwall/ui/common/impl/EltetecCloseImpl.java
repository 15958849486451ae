package com.eltetec.offerwall.ui.common.impl;

/** The host's listener for the embedded offerwall view. */
public interface EltetecCloseImpl {
    /** The offerwall closed (no data, closed offer, or the user left the agreement). */
    void onClose();

    /** The user acted on the offerwall (throttled for scrolling). */
    void onAction();

    /** The user refused the permission the offerwall needs. */
    void onPermissionDenied();
}
