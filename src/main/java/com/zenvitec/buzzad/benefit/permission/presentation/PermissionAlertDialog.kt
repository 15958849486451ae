/*
 * Shows a permission-explanation AlertDialog filled with the title, message and switch caption
 * held by this data class, tinted with colorPrimary. Each show call inflates a fresh binding and
 * dialog, wires the buttons and cancel action to a DialogEventListener, and then displays it.
 */
package com.zenvitec.buzzad.benefit.permission.presentation

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.core.widget.ImageViewCompat
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.base.databinding.BuzzBaseViewPermissionDialogBinding

data class PermissionAlertDialog(
    val textTitle: String,
    val textMessage: String,
    val textMessageAllowPermission: String,
    val colorPrimary: Int,
) {

    interface DialogEventListener {
        fun onPositiveButtonClick()
        fun onNegativeButtonClick()
        fun onCancel()
    }

    fun show(context: Context, dialogEventListener: DialogEventListener) {
        val binding = BuzzBaseViewPermissionDialogBinding.inflate(LayoutInflater.from(context))
        // The dialog is created before the views are filled so that the click lambdas below can
        // capture it and dismiss it.
        val dialog = AlertDialog.Builder(context, R.style.BuzzBase_Theme_Zenvitec_PermissionDialog)
            .setView(binding.root)
            .setCancelable(true)
            .setOnCancelListener {
                // Runs on back press or a touch outside the dialog, because the dialog is
                // cancelable; dismiss() from the buttons does not trigger this listener.
                dialogEventListener.onCancel()
            }
            .create()

        binding.apply {
            textTitle.text = this@PermissionAlertDialog.textTitle
            textMessage.text = this@PermissionAlertDialog.textMessage
            textMessageAllowPermission.text = this@PermissionAlertDialog.textMessageAllowPermission

            // The switch image is only tinted here and has no listener, so it serves as an
            // illustration rather than an input.
            ImageViewCompat.setImageTintList(allowPermissionSwitch, ColorStateList.valueOf(colorPrimary))

            positiveButton.apply {
                setTextColor(colorPrimary)
                setOnClickListener {
                    dialogEventListener.onPositiveButtonClick()
                    // The listener is called before dismiss, so it runs while the dialog is still
                    // showing.
                    dialog.dismiss()
                }
            }
            negativeButton.apply {
                setTextColor(colorPrimary)
                setOnClickListener {
                    dialogEventListener.onNegativeButtonClick()
                    dialog.dismiss()
                }
            }
        }

        dialog.show()
    }
}
