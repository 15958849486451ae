/*
 * Routes a dialog button click, with the dialog and the which value, to a static handler chosen by
 * kind: 0 calls Confirm.confirmClick, 1 calls OfferwallListBase.dismissAndClose, and any other
 * kind calls ContactFragmentFactory.handleDialogClick. The owner is cast to that handler's class,
 * so it must match the kind.
 */
package com.eltetec.offerwall.core;

import android.content.DialogInterface;

public final class DialogClickListenerJ implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogClickListenerJ(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                Confirm.confirmClick((Confirm) owner, dialog, which);
                break;
            case 1:
                OfferwallListBase.dismissAndClose((OfferwallListBase) owner, dialog, which);
                break;
            default:
                ContactFragmentFactory.handleDialogClick((ContactFragmentFactory) owner, dialog, which);
                break;
        }
    }
}
