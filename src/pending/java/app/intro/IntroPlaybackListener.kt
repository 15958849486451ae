package app.intro

import app.databinding.IntroBinding
import app.device2.IntroNavigator
import app.listener.ClickDispatcher
import app.rewards.PlaybackListener
import app.support2.PermissionUtils
import app.support2.PrefsHolder
import app.support2.WindowUtils
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.samsung.everland.iam.view.intro.IntroActivity

/**
 * Reacts only to the end of intro playback; the login check flag makes the permission or
 * navigation step run once per activity.
 */
class IntroPlaybackListener(val activity: IntroActivity) : PlaybackListener {
    override fun onPlaybackStateChanged(state: Int) {
        // 4: playback has ended
        if (state == 4) {
            val logTag = activity.TAG
            val player = activity.player
            player?.getCurrentPosition()

            // Set before any branch so repeated end-of-playback callbacks skip this block.
            if (!activity.isLoginChecked) {
                activity.isLoginChecked = true

                // Only when the platform supports the notification permission and it is not yet
                // granted is the in-app guide shown instead of launching the navigator.
                if (PermissionUtils.isPermissionSupported("android.permission.POST_NOTIFICATIONS") &&
                    !PermissionUtils.hasPermission(activity, "android.permission.POST_NOTIFICATIONS")
                ) {
                    val window = activity.window
                    WindowUtils.applySystemBarColor(window, false, 2131100623)
                    val introBinding = activity.binding.content as IntroBinding
                    (introBinding.content as LinearLayoutCompat).setVisibility(LinearLayout.VISIBLE)

                    val btnCloseBannerClickListener = ClickDispatcher(22, activity)
                    (introBinding.action as LinearLayoutCompat).setOnClickListener(btnCloseBannerClickListener)
                    // Records that the guide was shown; throws if prefs were never initialized.
                    PrefsHolder.prefs?.let { prefs ->
                        val editor = prefs.edit()
                        editor.putBoolean("IS_PERMISSION_GUIDE_SHOWN_BEFORE", true)
                        editor.apply()
                    } ?: throw RuntimeException("Prefs not initialized")
                } else {
                    IntroNavigator.launch(activity)
                    activity.permissionsGranted = true
                }
                // Runs on both branches, so navigation still depends on the activity's own
                // readiness checks.
                activity.navigateToMainIfReady()
            }
        }
    }
}
