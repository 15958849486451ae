package com.eltetec.offerwall.core;

/**
 * Callbacks for selection and edit-mode changes; isEditMode carries the current mode.
 */
public interface SelectionListener {
    void onSelectionChanged(boolean isEditMode);
    void onSelectAll();
    void onClear();
    void onEditModeChanged(boolean isEditMode);
}
