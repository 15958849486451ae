/*
 * Shows a given ad view inside a styled AlertDialog with a close control, and reports closing
 * through a dismiss callback. Construction goes through the factory in the companion object.
 * Construction also runs init, which inflates the layout binding, puts the ad view in its
 * container and wires the close control to dismiss. The dialog itself is built lazily on the first
 * call to show, dismiss or isAppeared. Both dismiss and a failed show notify the callback.
 */
package com.zenrovel.renrinex.library.component.adsvise.adsviser.interstitialad

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import com.zenrovel.renrinex.library.component.adsvise.AdsviseSettings
import com.zenrovel.renrinex.library.component.adsvise.R
import com.zenrovel.renrinex.library.component.adsvise.databinding.AcbLibraryComponentAdsviseViewerInterstitialBinding

class InterstitialViewer private constructor(
    private val activity: Activity,
    adView: View,
    private val actionDismiss: DismissActionCallback
) {
    private val sourceName: String = "InterstitialViewer"

    private val vb by lazy { AcbLibraryComponentAdsviseViewerInterstitialBinding.inflate(LayoutInflater.from(activity)) }

    private val builder by lazy {
        AlertDialog.Builder(activity, R.style.AdsviseContainer)
            .setView(vb.root)
            .create()
    }

    init {
        with(vb) {
            adsviseContainer.apply {
                // Clears any children already in the container so it ends up holding only adView.
                removeAllViews()
                addView(adView)
            }
            adsviseContainerClose.setOnClickListener {
                dismiss()
            }
        }
    }

    fun dismiss() {
        // The callback runs on every call, even when the dialog is not showing.
        actionDismiss.onDismiss()
        builder.dismiss()
    }

    fun isAppeared(): Boolean {
        return builder.isShowing
    }

    fun show(cancelable: Boolean, blockCallback: ((Boolean) -> Unit)) {
        try {
            builder.setCancelable(cancelable)
            builder.show()
            // True is passed only after show returns without an exception. On an exception, the
            // dismiss callback runs first, then the error is logged, then false is passed.
            blockCallback.invoke(true)
        } catch (e: Exception) {
            actionDismiss.onDismiss()
            AdsviseSettings.pixel.error(e, sourceName) { "show { cancelable: $cancelable }" }
            blockCallback.invoke(false)
        }
    }

    interface DismissActionCallback {
        fun onDismiss()
    }

    companion object {
        fun create(
            activity: Activity,
            adView: View,
            actionDismiss: DismissActionCallback
        ): InterstitialViewer {
            return InterstitialViewer(
                activity = activity,
                adView = adView,
                actionDismiss = actionDismiss
            )
        }
    }
}
