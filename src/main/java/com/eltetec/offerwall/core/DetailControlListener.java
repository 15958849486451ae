/*
 * Callbacks through which a detail view asks its host to show or hide loading, or to close.
 */
package com.eltetec.offerwall.core;

public interface DetailControlListener {
    void onDismissLoading();

    void onShowLoading();

    void onClose();
}
