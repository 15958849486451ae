package com.eltetec.offerwall.core;

public interface FilterCallback {
    /**
     * Reports the chosen period and condition indexes.
     */
    void onFilterChosen(int periodIndex, int conditionIndex);
    void onCancel();
}
