/*
 * Holds the common dialog's views: the title, the message, and either a single OK button or a
 * negative/positive pair, each button a layout with its own text. It has no inflate or bind, so
 * whoever creates it must look up and pass every view.
 */
package com.samsung.everland.iam.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of res/layout/dialog_common.xml, as the build's view binding would generate it. */
public final class DialogCommonBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LinearLayoutCompat dialogPopupLayout;
    public final TextView dialogMessage;
    public final LinearLayoutCompat dialogButtonsLayout;
    public final LinearLayoutCompat dialogOkButton;
    public final LinearLayoutCompat dialogNegativeButton;
    public final LinearLayoutCompat dialogPositiveButton;
    public final TextView dialogNegativeText;
    public final TextView dialogPositiveText;
    public final TextView dialogOkText;
    public final TextView dialogTitle;

    /**
     * Stores the arguments exactly as given, with no lookup, cast or null check. The three button
     * texts share a type and sit side by side, so swapped arguments still compile.
     */
    public DialogCommonBinding(RelativeLayout rootView, LinearLayoutCompat dialogPopupLayout, TextView dialogMessage,
            LinearLayoutCompat dialogButtonsLayout, LinearLayoutCompat dialogOkButton,
            LinearLayoutCompat dialogNegativeButton, LinearLayoutCompat dialogPositiveButton,
            TextView dialogNegativeText, TextView dialogPositiveText, TextView dialogOkText, TextView dialogTitle) {
        this.rootView = rootView;
        this.dialogPopupLayout = dialogPopupLayout;
        this.dialogMessage = dialogMessage;
        this.dialogButtonsLayout = dialogButtonsLayout;
        this.dialogOkButton = dialogOkButton;
        this.dialogNegativeButton = dialogNegativeButton;
        this.dialogPositiveButton = dialogPositiveButton;
        this.dialogNegativeText = dialogNegativeText;
        this.dialogPositiveText = dialogPositiveText;
        this.dialogOkText = dialogOkText;
        this.dialogTitle = dialogTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
