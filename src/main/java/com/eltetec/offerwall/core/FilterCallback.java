package com.eltetec.offerwall.core;

public interface FilterCallback {
    /**
     * Reports progress as currentProgress out of totalSteps.
     */
    void onProgress(int currentProgress, int totalSteps);
    void onFinish();
}
