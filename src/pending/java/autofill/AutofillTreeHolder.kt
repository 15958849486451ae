/*
 * Pairs a Compose view with its autofill tree; construction throws if no AutofillManager exists,
 * then passes the view to ChannelFactory.configureView.
 */
package autofill

import android.view.autofill.AutofillManager

import androidx.compose.ui.platform.AndroidComposeView

import channel.ChannelFactory

class AutofillTreeHolder(
    val view: AndroidComposeView,
    val tree: AutofillTree
) : AutofillHolder {
    val autofillManager = view.context.getSystemService(AutofillManager::class.java)
        ?: error("Autofill service could not be located.")

    init {
        ChannelFactory.configureView(view)
    }
}
