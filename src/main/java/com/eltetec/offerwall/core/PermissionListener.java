/*
 * Receives both agreement checkbox states and the final agree or disagree choice.
 */
package com.eltetec.offerwall.core;

public interface PermissionListener {
    void onServiceAgreeChecked(boolean isChecked);

    void onAgreeChecked(boolean isChecked);

    void onAgree();

    void onDisagree();
}
