package app.iam.ui

import A0.K_2
import android.content.Context
import com.samsung.everland.iam.R
import com.samsung.everland.iam.view.common.CommonDialog
import com.samsung.everland.iam.view.main.MainActivity

class InsecureProtocolDialog(val activity: MainActivity) : InsecureProtocolListener {
    /**
     * Shows an error dialog about an insecure protocol.
     */
    override fun showInsecureProtocolError() {
        // The activity itself serves as the context, so the dialog is tied to its lifecycle.
        val appContext: Context = activity
        val listener = K_2(3, appContext)
        val commonDialog = CommonDialog(appContext, listener)
        // Mode 101 is passed as is to CommonDialog.
        commonDialog.mode = 101
        commonDialog.message = appContext.getString(R.string.dialog_err_insecure_protocol)
        commonDialog.positiveText = appContext.getString(R.string.common_ok)
        commonDialog.show()
    }
}
