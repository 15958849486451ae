/*
 * Plays a splash video and waits for three flags, update check, login check and permissions,
 * before moving to the main screen. Each callback that sets a flag then calls
 * navigateToMainIfReady, which starts MainActivity and finishes this activity once all three are
 * true. onCreate sets up ExoPlayer playback and starts the token requests through the view model.
 * It also stores the deep-link URI and the notification payload that are later forwarded as
 * extras. The lifecycle methods save and restore the playback position, report resume and pause to
 * MobileCore, and release the player on destroy.
 */
package com.samsung.everland.iam.view.intro

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import app.rules.BoosterBIComponentImpl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.CampaignClassic
import com.adobe.marketing.mobile.MobileCore
import com.google.firebase.messaging.FirebaseMessaging
import com.samsung.everland.iam.R
import com.samsung.everland.iam.bridge.vo.PushWithCodeRes
import com.samsung.everland.iam.view.common.CommonDialog
import com.samsung.everland.iam.view.main.MainActivity
import com.samsung.everland.iam.databinding.ActivityIamIntroBinding
import app.intro.IntroPlaybackListener
import app.intro.IntroViewModel
import app.intro.WalletSupportCallback
import listener.UpdateDialogListener
import app.support2.AppConstants
import app.support2.PrefsHolder
import app.support2.WindowUtils
import java.util.HashMap

class IntroActivity : BaseActivity() {
    companion object {
        private const val DEFAULT_STATE = 0
    }

    val logTag: String? = IntroActivity::class.simpleName
    lateinit var binding: ActivityIamIntroBinding
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        isGranted.toString()
    }
    private lateinit var viewModel: IntroViewModel
    /**
     * These flags are read only by navigateToMainIfReady, so setting one has no effect until that
     * method runs again.
     */
    var isLoginChecked = false
    var isUpdateChecked = false
    /**
     * Filled in onCreate and forwarded to MainActivity; both stay null when there is no VIEW deep
     * link or notification id.
     */
    private var schemeUri: Uri? = null
    private var pushWithCode: PushWithCodeRes? = null
    var player: ExoPlayer? = null
    /**
     * Saved in onPause; 0 means there is no position to restore in onResume.
     */
    private var playbackPosition = 0L
    var permissionsGranted = false

    /**
     * Calls finish after starting MainActivity, so the intro screen leaves the back stack.
     */
    fun navigateToMainIfReady() {
        if (isUpdateChecked && isLoginChecked && permissionsGranted) {
            val intent = Intent(this@IntroActivity, MainActivity::class.java).apply {
                putExtra("scheme", schemeUri)
                putExtra(
                    "INTENT_EXTRA_NOTIFICATION_WITH_CODE",
                    pushWithCode
                )
            }
            startActivity(intent)
            finish()
        }
    }

    /**
     * Any state other than 1 or 2, such as 0, counts as no update needed. For 1 or 2 this method
     * leaves isUpdateChecked false, so navigation stays blocked until the flag is set elsewhere.
     */
    fun showUpdateDialog(state: Int, url: String?) {
        when (state) {
            1,
            2 -> {
                val dialog = CommonDialog(
                    this,
                    UpdateDialogListener(
                        this,
                        state,
                        url
                    )
                )
                dialog.title = getString(R.string.dialog_update_title)
                // 2 is a mandatory update, 1 an optional one
                if (state == 2) {
                    dialog.mode = 101
                    dialog.message = getString(R.string.dialog_update_body_mandatory)
                    dialog.positiveText = getString(R.string.dialog_update_do_update)
                } else {
                    // The optional variant also sets a negative text, while the mandatory one
                    // above sets only the positive action.
                    dialog.mode = 102
                    dialog.message = getString(R.string.dialog_update_body_optional)
                    dialog.negativeText = getString(R.string.dialog_update_never_seen_again)
                    dialog.positiveText = getString(R.string.dialog_update_do_update)
                }
                dialog.show()
            }

            else -> {
                isUpdateChecked = true
                navigateToMainIfReady()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissions.toString()
        grantResults.toString()
        // Set true whatever grantResults contain, so any permission answer counts as done for
        // navigation.
        permissionsGranted = true
        navigateToMainIfReady()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageName
        binding = ActivityIamIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val factory: ViewModelProvider.Factory = IntroViewModel.Factory(application, this)
        viewModel = factory.let {
            ViewModelProvider(this, it).get(IntroViewModel::class.java)
        }
        WindowUtils.setStatusBarColor(window, true, R.color.everland_main_color)

        resources.displayMetrics.density
        resources.displayMetrics.densityDpi
        resources.displayMetrics.scaledDensity

        // Builds a raw-resource URI for the splash clip and binds a new player to the view; the
        // player field lets the lifecycle methods reach it.
        Uri.parse("android.resource://$packageName/raw/everland_splash").also {
            ExoPlayer.Builder(this).build().apply {
                binding.playerView.player = this
                player = this
                setMediaItems(
                    listOf(
                        MediaItem.fromUri(it)
                    )
                )
            }
        }
        player?.prepare()
        player?.playWhenReady = true
        player?.addListener(IntroPlaybackListener(this@IntroActivity))

        // Skip the Samsung Pay request once support has been stored as true
        if (!run {
                // Throws if the prefs holder is not set. The check is true only when the key
                // exists and holds true, so a missing key or a stored false both lead to the
                // request below.
                val prefs = PrefsHolder.prefs ?: throw RuntimeException("Prefs not initialized")
                prefs.contains("sampaySupport") &&
                        (PrefsHolder.prefs ?: throw RuntimeException("Prefs not initialized")).getBoolean(
                            "sampaySupport",
                            false
                        )
            })
            // Passes the device model to the request.
            viewModel.requestSamPayToken(Build.MODEL, WalletSupportCallback(viewModel))
        viewModel.requestBoosterBIToken(BoosterBIComponentImpl(viewModel))
        // This if/else is an expression: its value, the intent data for a VIEW action and null
        // otherwise, goes to schemeUri through apply.
        if (Intent.ACTION_VIEW == intent.action) {
            val data = if (Intent.ACTION_VIEW == intent.action) intent.data else null
            // The intent is kept only when the deep link carries a page parameter
            val hasPage = data?.let { uri ->
                uri.scheme?.also {
                    // An Assurance session starts only when the scheme ends with the app's
                    // deep-link scheme.
                    if (it.endsWith(AppConstants.DEEPLINK_SCHEME)) {
                        uri.toString()
                        Assurance.startSession(uri.toString())
                    }
                }
                uri.getQueryParameter("page") != null
            } ?: false

            if (!hasPage) {
                // data was captured before the clearing, so schemeUri still gets the URI even
                // without a page parameter. Because the extras are replaced before the
                // notification block below reads them, a VIEW intent without a page parameter also
                // yields a null pushWithCode.
                try {
                    intent.apply {
                        replaceExtras(Bundle())
                        action = ""
                        setData(null)
                        flags = 0
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            data
        } else {
            null
        }.apply {
            schemeUri = this
        }
        intent.apply {
            // A missing or zero notification id gives a null pushWithCode; the three strings may
            // each be null.
            pushWithCode = if (getIntExtra("INTENT_EXTRA_NOTIFICATION_ID", 0) != 0) {
                val parkCode =
                    getStringExtra("INTENT_EXTRA_NOTIFICATION_PARK_TYPE")
                val pushType =
                    getStringExtra("INTENT_EXTRA_NOTIFICATION_TYPE")
                val linkUrl =
                    getStringExtra("INTENT_EXTRA_NOTIFICATION_LINK_URL")
                toString()
                extras?.also {
                    val deliveryId = it.getString("_dId")
                    val messageId = it.getString("_mId")
                    // A click is tracked only when both ids are present in the extras.
                    if (deliveryId != null && messageId != null) {
                        HashMap<String, String>().apply {
                            put("_mId", messageId)
                            put("_dId", deliveryId)
                            CampaignClassic.trackNotificationClick(this)
                        }
                    }
                }
                PushWithCodeRes(
                    parkCode,
                    pushType,
                    linkUrl,
                )
            } else null
        }
        val token = FirebaseMessaging.getInstance().token
        // The result is read only after a successful task; a failed task skips it.
        token.addOnCompleteListener {
            if (token.isSuccessful) {
                token.result
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the position is 0 and no seek happens. After a pause, playback
        // returns to the saved position in the current window.
        playbackPosition.also { pos ->
            player?.also {
                if (pos != 0L) {
                    it.seekTo(it.currentWindowIndex, pos)
                }
            }
        }
        // Paired with lifecyclePause in onPause, so each resume and pause is reported once.
        MobileCore.setApplication(application)
        MobileCore.lifecycleStart(null)
    }

    override fun onPause() {
        super.onPause()
        player?.also {
            playbackPosition = it.currentPosition
        }
        MobileCore.lifecyclePause()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback stops before the player's resources are released.
        player?.also {
            it.stop()
        }
        player?.also {
            it.release()
        }
    }
}
