/*
 * onTypeSelected receives the chosen row's label, and onAdSelected receives its AdInfo.
 */
package com.eltetec.offerwall.core;

/** What the contact form's choice dialog reports. */
public interface ContactSelectionListener {
    void onTypeSelected(String typeTitle);

    void onAdSelected(AdInfo adInfo);
}
