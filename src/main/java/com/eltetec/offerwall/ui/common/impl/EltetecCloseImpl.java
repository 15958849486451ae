package com.eltetec.offerwall.ui.common.impl;

/** Told by the embedded offerwall view when it closes. */
public interface EltetecCloseImpl {
    void onClose();
}
