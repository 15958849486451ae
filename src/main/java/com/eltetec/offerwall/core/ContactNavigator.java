/*
 * Host callbacks the contact form uses to confirm, close, and reach the host dialog.
 */
package com.eltetec.offerwall.core;

import android.app.Dialog;

public interface ContactNavigator {
    void onConfirm();
    void close();
    Dialog getDialog();
}
