/*
 * Reacts to the intro's update dialog. The positive button opens the store page built from the
 * store prefix and the package name, then finishes the intro; any other button stores the offered
 * version under OPTIONAL_APP_VERSION and continues. Back finishes the intro only when state is 2;
 * otherwise it continues. Continuing always sets isUpdateChecked on the intro before calling
 * navigateToMainIfReady, so the intro sees the update check as done when it decides whether to
 * move on.
 */
package listener

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.support2.AppConstants
import app.support2.PrefsHolder
import com.samsung.everland.iam.view.common.CommonDialogListener
import com.samsung.everland.iam.view.intro.IntroActivity

/**
 * The intro's update dialog: state 2 is the forced update, 1 the optional one; version is the
 * version that the server offers.
 */
class UpdateDialogListener(
    private val activity: IntroActivity,
    private val state: Int,
    private val version: String?,
) : CommonDialogListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Update: the store page of the app, and the old version closes.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.STORE_LINK_PREFIX + AppConstants.PACKAGE_NAME))
            )
            activity.finish()
        } else {
            // "Don't show again": this version is not offered again (see BoosterBIComponentImpl).
            PrefsHolder.putString("OPTIONAL_APP_VERSION", version)
            proceed()
        }
    }

    override fun onBackPressed() {
        // A forced update cannot be passed by; the optional one is put off until the next start.
        if (state == 2) activity.finish() else proceed()
    }

    private fun proceed() {
        activity.isUpdateChecked = true
        activity.navigateToMainIfReady()
    }
}
