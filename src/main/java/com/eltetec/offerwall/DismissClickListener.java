/*
 * Dialog button listener that passes every click, whatever the button, to
 * InitCallback.handleDismiss, which dismisses the dialog.
 */
package com.eltetec.offerwall;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        InitCallback.handleDismiss(dialogInterface, i);
    }
}
