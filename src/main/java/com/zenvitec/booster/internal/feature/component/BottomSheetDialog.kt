/*
 * Shows a modal sheet anchored to the bottom of the screen, built from a BottomSheetComponent. It
 * has a GIF header, a title, a body, and either one confirm button or a list of tappable items
 * that each open a destination. Calling the two-argument show first runs the base show, which runs
 * onCreate to inject the image loader and navigator and to style the window. Only after that is
 * the layout inflated and the views filled in. Every tap on a button or item dismisses the dialog,
 * and a show event is tracked once rendering is done.
 */
package com.zenvitec.booster.internal.feature.component

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstBottomSheetDialogBinding
import com.zenvitec.booster.databinding.BstBottomSheetDialogItemBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.DividerView
import com.zenvitec.booster.internal.library.ui.UpperCornerRoundDrawable
import com.zenvitec.booster.internal.library.ui.ViewUtil
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

internal class BottomSheetDialog(private val context: Context) : Dialog(context, R.style.bst_bottom_sheet_dialog_style) {
    /**
     * These are unset until onCreate runs the injection, so nothing may read them before the base
     * show() has been called.
     */
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var activityNavigator: ActivityNavigator

    companion object {
        /**
         * The header GIF plays through once instead of looping.
         */
        private const val GIF_LOOP_COUNT_ONE = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dialog runs onCreate on its first show, so injection here fills both fields before
        // show(component, theme) reaches image loading or item clicks.
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Both a tap on the dimmed area outside the sheet and the back key close the sheet.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.setBackgroundDrawableResource(R.color.bst_dimmer_base)
        window?.setWindowAnimations(R.style.bst_bottom_sheet_dialog_animation)
    }

    fun show(
        bottomSheetComponent: BottomSheetComponent,
        brandColorTheme: BrandColorTheme,
    ) {
        // This call must come first because the base show creates the dialog, and that runs
        // onCreate and its injection before imageLoader and activityNavigator are used below.
        show()

        // Starting from the current window attributes keeps their other settings, and the window
        // is then stretched to full width and pinned to the bottom edge.
        val params = WindowManager.LayoutParams().apply {
            copyFrom(window?.attributes)
            width = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM
        }

        window?.attributes = params
        val dialogBinding = BstBottomSheetDialogBinding.inflate(layoutInflater)

        setContentView(dialogBinding.root)

        dialogBinding.label.text = bottomSheetComponent.body
        dialogBinding.title.text = bottomSheetComponent.title
        dialogBinding.confirmButton.text = bottomSheetComponent.priButtonText
        // The confirm button gets a fill in the brand primary colour with 8dp corners, converted
        // to pixels for this screen's density.
        dialogBinding.confirmButton.background = GradientDrawable().apply {
            cornerRadius = 8.toPxFloat(context)
            setColor(brandColorTheme.getPrimaryColor(context))
        }

        dialogBinding.bottomSheetLayout.background = UpperCornerRoundDrawable(
            ContextCompat.getColor(context, R.color.bst_background_default_container),
            8.toPxFloat(context)
        )

        with(imageLoader) {
            loadAnimatedGifWithLoopCount(
                dialogBinding.imageView,
                bottomSheetComponent.imageDrawable,
                GIF_LOOP_COUNT_ONE
            )
        }

        // When there are items, each one has its own action, so only the close button shows. With
        // no items, the confirm button shows and the empty item container is hidden.
        if (bottomSheetComponent.items.isNotEmpty()) {
            dialogBinding.closeButton.visibility = View.VISIBLE
            dialogBinding.confirmButton.visibility = View.GONE
        } else {
            dialogBinding.closeButton.visibility = View.GONE
            dialogBinding.confirmButton.visibility = View.VISIBLE
            dialogBinding.itemContainer.visibility = View.GONE
        }

        bottomSheetComponent.items.forEach { item ->
            if (dialogBinding.itemContainer.childCount != 0) {
                DividerView(context).apply {
                    layoutParams = LinearLayout
                        .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1.toPxInt(context)).apply {
                            leftMargin = 20.toPxInt(context)
                            rightMargin = 20.toPxInt(context)
                            topMargin = 4.toPxInt(context)
                            bottomMargin = 4.toPxInt(context)
                        }
                }.also { dialogBinding.itemContainer.addView(it) }
            }

            val itemBinding = BstBottomSheetDialogItemBinding.inflate(layoutInflater)
            itemBinding.label.text = item.body
            itemBinding.title.text = item.title

            itemBinding.button.text = item.buttonText
            ViewUtil.changeBackgroundTint(itemBinding.button, brandColorTheme.getPrimaryColor(context))

            // The icon's background must be a LayerDrawable with a GradientDrawable layer whose id
            // is shape_circle, or the casts below throw. That circle is filled with the subtle
            // background colour.
            with(imageLoader) {
                loadImage(
                    itemBinding.icon,
                    item.imageUrl,
                )
            }
            ((itemBinding.icon.background as LayerDrawable)
                .findDrawableByLayerId(R.id.shape_circle) as GradientDrawable)
                .setColor(
                    ContextCompat.getColor(context, R.color.bst_background_subtle)
                )

            // Tapping an item opens the destination resolved from it and then closes the sheet.
            itemBinding.root.setOnClickListener {
                activityNavigator.navigate(BottomSheetItemDestinationResolver(item))
                dismiss()
            }

            dialogBinding.itemContainer.addView(itemBinding.root)
        }

        // An empty body hides the label, so it takes up no space under the title.
        if (bottomSheetComponent.body.isEmpty()) {
            dialogBinding.label.visibility = View.GONE
        }

        dialogBinding.confirmButton.setOnClickListener {
            dismiss()
        }
        dialogBinding.closeButton.setOnClickListener {
            dismiss()
        }
        // The event is tracked only after every view is set up, once for each call to this method.
        UserEventTracker.track(UserEventType.BOTTOM_SHEET_SHOW)
    }
}
