/*
 * Builds a popup dialog whose title, message, button texts and layout mode are plain properties
 * read during onCreate, so they must be assigned before the first show(). onCreate inflates the
 * layout and binds its children by hand into DialogCommonBinding. It then picks a background by
 * whether a title is present and wires either two buttons or one OK button to ButtonClickListener.
 * Button taps and the back key both dismiss the dialog and forward the outcome to the shared
 * listener.
 */
package com.samsung.everland.iam.view.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.samsung.everland.iam.databinding.DialogCommonBinding
import com.samsung.everland.iam.R
import androidx.viewbinding.ViewBindings

class CommonDialog(context: Context, clickListener: CommonDialogListener?) : Dialog(context) {

    private lateinit var binding: DialogCommonBinding

    /**
     * Public so ButtonClickListener and DialogKeyListener can notify it after dismissing; when it
     * is null, taps only close the dialog.
     */
    val listener: CommonDialogListener? = clickListener
    private val INITIAL_STATE = CommonDialog::class.simpleName

    var title: String = ""
    var message: String = ""
    /**
     * 102 selects the two-button layout; any other value, such as 101, shows the single OK button.
     */
    var mode: Int = 102
    var positiveText: String = ""
    var negativeText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window feature must be requested before setContentView, otherwise Android throws.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view = layoutInflater.inflate(R.layout.dialog_common, null, false)
        // Each lookup throws NullPointerException naming the missing id, so a layout change that
        // drops a view fails here rather than at first use.
        val popupLayout = requireChild(view, R.id.dialog_popup_layout) as LinearLayoutCompat
        val messageLabel = requireChild(view, R.id.dialog_message) as TextView
        val buttonsLayout = requireChild(view, R.id.dialog_buttons_layout) as LinearLayoutCompat
        val okButton = requireChild(view, R.id.dialog_ok_button) as LinearLayoutCompat
        val negativeButton = requireChild(view, R.id.dialog_negative_button) as LinearLayoutCompat
        val positiveButton = requireChild(view, R.id.dialog_positive_button) as LinearLayoutCompat
        val negativeLabel = requireChild(view, R.id.dialog_negative_text) as TextView
        val positiveLabel = requireChild(view, R.id.dialog_positive_text) as TextView
        val okLabel = requireChild(view, R.id.dialog_ok_text) as TextView
        val titleLabel = requireChild(view, R.id.dialog_title) as TextView
        val layout = view as RelativeLayout
        binding = DialogCommonBinding(
            layout, popupLayout, messageLabel, buttonsLayout, okButton, negativeButton,
            positiveButton, negativeLabel, positiveLabel, okLabel, titleLabel
        )
        setContentView(layout)

        // The transparent window background leaves the popup drawable set below as the only
        // visible background.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // An empty title, which is the default, hides the title view and switches to the
        // background variant without a title.
        if (!TextUtils.isEmpty(title)) {
            (binding.dialogTitle as TextView).text = title
            val drawable = context.getDrawable(R.drawable.layout_dialog_popup_background_with_title)
            (binding.dialogPopupLayout as LinearLayoutCompat).background = drawable
        }
        else {
            (binding.dialogTitle as TextView).visibility = View.GONE
            val drawable = context.getDrawable(R.drawable.layout_dialog_popup_background)
            (binding.dialogPopupLayout as LinearLayoutCompat).background = drawable
        }

        // Example: mode 102 puts positiveText and negativeText on the two buttons, while mode 101
        // hides that row and shows positiveText on the OK button, leaving negativeText unused.
        if (mode == 102) {
            (binding.dialogMessage as TextView).text = message
            (binding.dialogButtonsLayout as LinearLayoutCompat).visibility = View.VISIBLE
            (binding.dialogOkButton as LinearLayoutCompat).visibility = View.GONE

            (binding.dialogPositiveText as TextView).text = positiveText
            (binding.dialogPositiveButton as LinearLayoutCompat).setOnClickListener(
                ButtonClickListener(
                    ButtonClickListener.TYPE_COMMON_DIALOG_POSITIVE,
                    this
                )
            )

            (binding.dialogNegativeText as TextView).text = negativeText
            (binding.dialogNegativeButton as LinearLayoutCompat).setOnClickListener(
                ButtonClickListener(
                    ButtonClickListener.TYPE_COMMON_DIALOG_NEGATIVE,
                    this
                )
            )

        }else{
            (binding.dialogMessage as TextView).text = message
            (binding.dialogButtonsLayout as LinearLayoutCompat).visibility = View.GONE
            (binding.dialogOkButton as LinearLayoutCompat).visibility = View.VISIBLE

            (binding.dialogOkText as TextView).text = positiveText
            (binding.dialogOkButton as LinearLayoutCompat).setOnClickListener(ButtonClickListener(ButtonClickListener.TYPE_COMMON_DIALOG_ALERT_OK, this))

        }

        // Outside taps cannot close the dialog, so a user can only dismiss it through a button or
        // the back-key handler, and both of these notify the listener.
        setCanceledOnTouchOutside(false)

        setOnKeyListener(DialogKeyListener(this))
    }

    // Looks up a required child of the inflated layout and fails with the view's resource name when it is missing
    private fun requireChild(root: View, id: Int): View =
        ViewBindings.findChildViewById<View>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

}
