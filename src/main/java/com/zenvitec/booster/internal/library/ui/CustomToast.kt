package com.zenvitec.booster.internal.library.ui

import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows a short message over the screen that holds the given view.
 */
class CustomToast(private val view: View) {
    fun show(message: String) {
        Toast.makeText(view.context, message, Toast.LENGTH_SHORT).show()
    }

    fun show(@StringRes messageResId: Int) {
        Toast.makeText(view.context, messageResId, Toast.LENGTH_SHORT).show()
    }
}
