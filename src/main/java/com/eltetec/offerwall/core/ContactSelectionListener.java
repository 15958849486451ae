package com.eltetec.offerwall.core;

public interface ContactSelectionListener {
    void onTypeSelected(String typeTitle);

    void onAdSelected(AdInfo adInfo);
}
