/*
 * Handles InitClient's result for the group-P launch path. On success it dismisses the loading
 * dialog, stores a non-null agreement state in the offerwall, and opens either the terms activity
 * at once or the ticket activity after a background load finished by PermissionCallback. On error
 * it dismisses the dialog and shows the message as a dialog or toast. It also holds the static
 * dismiss helper that DismissClickListener calls.
 */
package com.eltetec.offerwall;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.eltetec.offerwall.core.AgreeState;
import com.eltetec.offerwall.core.DialogFactory;
import com.eltetec.offerwall.core.ErrorResult;
import com.eltetec.offerwall.core.InitClient;
import com.eltetec.offerwall.core.Logger;
import com.eltetec.offerwall.core.OfferwallLoader;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.ToastUtil;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketActivity;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketTermActivity;

class InitCallback implements InitClient.InitCallback {
    /**
     * Package-private so that PermissionCallback can reach the offerwall and start activities from
     * this context.
     */
    final EltetecOfferwall offerwall;
    final Context context;

    public InitCallback(EltetecOfferwall offerwall, Context context) {
        this.offerwall = offerwall;
        this.context = context;
    }

    public static void handleDismiss(DialogInterface dialogInterface, int i) {
        dismissDialog(dialogInterface, i);
    }

    @Override
    public void onInitSuccess(AgreeState agreeState) {
        Logger.info("EltetecOfferwall", "onInitSuccess");
        // Dismissed first, so the loading dialog is gone before any next screen or message
        // appears.
        OfferwallUtils.dismissDialog(EltetecOfferwall.getDialog((EltetecOfferwall) offerwall));

        // A null agree state is replaced with a fresh AgreeState so later calls never see null.
        if (agreeState != null) {
            EltetecOfferwall.setAgreeState((EltetecOfferwall) offerwall, agreeState);
        } else {
            EltetecOfferwall.setAgreeState((EltetecOfferwall) offerwall, new AgreeState());
        }

        // Users who must see the agreement go to the term activity; the others go to the ticket
        // list after the background load in PermissionCallback.
        if (EltetecOfferwall.getAgreeState((EltetecOfferwall) offerwall).isAgreementPageOpen()) {
            Intent intent = new Intent(context, EltetecKtTicketTermActivity.class);
            intent.putExtra("ELTETEC_OFFERWALL_AGREE_STATE", EltetecOfferwall.getAgreeState((EltetecOfferwall) offerwall));
            intent.putExtra(UserInfo.EXTRA_USER_INFO, EltetecOfferwall.getSettings((EltetecOfferwall) offerwall));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, EltetecKtTicketActivity.class);
            // The intent is only built here; PermissionCallback adds the settings and starts it
            // once the load succeeds.
            new OfferwallLoader().loadInBackground(context, EltetecOfferwall.getSettings((EltetecOfferwall) offerwall), new PermissionCallback(InitCallback.this, intent));
        }
    }

    @Override
    public void onInitError(ErrorResult error) {
        OfferwallUtils.dismissDialog(EltetecOfferwall.getDialog((EltetecOfferwall) offerwall));
        // A null error or an empty message only dismisses the loading dialog; nothing is shown.
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            // Code 71 gets a modal error dialog closed by DismissClickListener; every other code
            // gets a short toast.
            if (error.getCode() == 71) {
                try {
                    Dialog dialog = DialogFactory.createErrorDialog(context, error.getMessage(), new DismissClickListener());
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtil.makeShortToast(context, error.getMessage()).show();
            }
        }
    }

    /**
     * The button index is ignored; any click dismisses.
     */
    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
