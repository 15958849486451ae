/*
 * Builds a one-button error dialog on the hosting MainActivity and shows it when an insecure
 * protocol is reported through InsecureProtocolListener.
 */
package app.iam.ui

import android.content.Context
import com.samsung.everland.iam.R
import com.samsung.everland.iam.view.common.CommonDialog
import com.samsung.everland.iam.view.main.MainActivity

class InsecureProtocolDialog(val activity: MainActivity) : InsecureProtocolListener {
    /**
     * Shows an error dialog about an insecure protocol.
     */
    override fun showInsecureProtocolError() {
        // The activity itself serves as the context, so both the dialog and its string lookups are
        // tied to that activity.
        val appContext: Context = activity
        val commonDialog = CommonDialog(appContext, null)
        commonDialog.mode = 101
        commonDialog.message = appContext.getString(R.string.dialog_err_insecure_protocol)
        commonDialog.positiveText = appContext.getString(R.string.common_ok)
        commonDialog.show()
    }
}
