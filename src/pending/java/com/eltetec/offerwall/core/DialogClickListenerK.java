/*
 * Handles dialog clicks that need no owner: kind 0 calls Confirm.dismissClick and any other kind
 * calls OfferwallListBase.dismissDialog, each given the dialog and the clicked button.
 */
package com.eltetec.offerwall.core;

import android.content.DialogInterface;

public final class DialogClickListenerK implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListenerK(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                Confirm.dismissClick(dialog, which);
                break;
            default:
                OfferwallListBase.dismissDialog(dialog, which);
                break;
        }
    }
}
