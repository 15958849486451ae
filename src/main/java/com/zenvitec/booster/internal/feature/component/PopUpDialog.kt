/*
 * Shows a dismissible, full-width pop-up built from a PopUpComponent's title, label, button text
 * and image URL, then records a page visit. Calling show(popUpComponent) first runs the platform
 * show(), which runs onCreate on first display, so injection and window setup happen before any
 * content is bound. Each call inflates a fresh layout and replaces the content, then tracks the
 * visit under pageName.
 */
package com.zenvitec.booster.internal.feature.component

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.zenvitec.booster.databinding.BstPopUpDialogBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class PopUpDialog(
    context: Context,
) : Dialog(context) {
    @Inject
    lateinit var imageLoader: ImageLoader

    var pageName: String = "pop_up_dialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything reads imageLoader; show(popUpComponent) relies on this
        // because its first this.show() triggers onCreate.
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun show(popUpComponent: PopUpComponent) {
        this.show()
        val params = WindowManager.LayoutParams()
        // The window's current attributes are copied first so that only the width changes. The
        // window exists only after show(), which is why this comes after it.
        params.copyFrom(window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params

        // A new binding is inflated on every call, so calling show again replaces the earlier
        // content rather than updating it.
        val binding = BstPopUpDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.run {
            title.setText(popUpComponent.title)
            label.setText(popUpComponent.label)
            confirmButton.setText(popUpComponent.buttonText)
            imageView.run {
                imageLoader.loadImageIntoAmbiguousSizeImage(
                    imageView,
                    popUpComponent.imageUrl,
                )
            }
            // The confirm button only dismisses the dialog and sends no result back to the caller.
            confirmButton.setOnClickListener { dismiss() }
        }
        UserEventTracker.track(
            UserEventType.PAGE_VISIT,
            mapOf(UserEventValueKey.PAGE_NAME to pageName),
        )
    }
}
