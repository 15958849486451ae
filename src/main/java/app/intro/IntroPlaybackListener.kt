/*
 * Reacts to the end of intro playback by running the post-intro step. If the notification
 * permission is declared but not yet granted, it shows a guide panel and records in preferences
 * that the guide was shown. The panel's button hides the panel, then either asks for the
 * permission or marks permissions granted. Otherwise it launches IntroNavigator and marks
 * permissions granted right away. Both branches then call navigateToMainIfReady, which reads the
 * permissionsGranted state this listener shares with the activity.
 */
package app.intro

import app.device2.IntroNavigator
import app.support2.PermissionUtils
import app.support2.PrefsHolder
import app.support2.WindowUtils
import android.view.View
import android.widget.LinearLayout
import com.google.android.exoplayer2.Player
import com.samsung.everland.iam.R
import com.samsung.everland.iam.view.intro.IntroActivity

class IntroPlaybackListener(val activity: IntroActivity) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_ENDED) {
            val logTag = activity.logTag
            val player = activity.player
            player?.getCurrentPosition()

            // The flag is set before any other work, so later STATE_ENDED callbacks do nothing
            // while it stays true.
            if (!activity.isLoginChecked) {
                activity.isLoginChecked = true

                if (PermissionUtils.isPermissionDeclared("android.permission.POST_NOTIFICATIONS") &&
                    !PermissionUtils.hasPermission(activity, "android.permission.POST_NOTIFICATIONS")
                ) {
                    val window = activity.window
                    WindowUtils.setStatusBarColor(window, false, R.color.intro_permission_guide_bar)
                    val introBinding = activity.binding
                    introBinding.content.setVisibility(LinearLayout.VISIBLE)

                    // The intro branch of ClickDispatcher (type 22), which stays out of the build
                    val btnCloseBannerClickListener = View.OnClickListener {
                        introBinding.content.setVisibility(View.GONE)
                        // The permission is checked again at click time instead of reusing the
                        // result from when the panel was shown.
                        if (PermissionUtils.isPermissionDeclared("android.permission.POST_NOTIFICATIONS")
                            && !PermissionUtils.hasPermission(activity, "android.permission.POST_NOTIFICATIONS")
                        ) {
                            PermissionUtils.requestPermissions(activity, arrayOf("android.permission.POST_NOTIFICATIONS"), 1001)
                        } else {
                            activity.permissionsGranted = true
                        }
                        activity.navigateToMainIfReady()
                    }
                    introBinding.action.setOnClickListener(btnCloseBannerClickListener)
                    // Prefs that are not set up throw a RuntimeException instead of silently
                    // skipping the shown-before flag.
                    PrefsHolder.prefs?.let { prefs ->
                        val editor = prefs.edit()
                        editor.putBoolean("IS_PERMISSION_GUIDE_SHOWN_BEFORE", true)
                        editor.apply()
                    } ?: throw RuntimeException("Prefs not initialized")
                } else {
                    IntroNavigator.launch(activity)
                    activity.permissionsGranted = true
                }
                activity.navigateToMainIfReady()
            }
        }
    }
}
