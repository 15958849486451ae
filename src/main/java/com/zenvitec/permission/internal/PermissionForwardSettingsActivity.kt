/*
 * Sends the user to this app's system details-settings screen for a single permission. When the
 * user comes back, it reports whether that permission is now held. onCreate reads the manifest
 * permission name, registers a result launcher and launches the settings intent straight away. The
 * launcher callback maps the name through PermissionMapper, checks it with
 * isNeedToRequestPermission, and publishes one GRANTED or DENIED PermissionCompleteEvent before
 * finishing.
 */
package com.zenvitec.permission.internal

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.GrantStatus
import com.zenvitec.permission.PermissionResult
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

internal class PermissionForwardSettingsActivity : AppCompatActivity() {
    private val permissionMapper = PermissionMapper()
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Filled from the extra in onCreate and read later by the launcher callback.
     */
    private lateinit var manifestPermission: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)

        manifestPermission = intent.getStringExtra(PERMISSION_NAME_EXTRA).orEmpty()
        // A missing or empty name publishes a single DENIED result and calls finish.
        if (manifestPermission.isEmpty()) {
            val result = PermissionResult(manifestPermission, GrantStatus.DENIED)
            RxBus.publish(PermissionCompleteEvent(listOf(result)))
            finish()
        }

        // registerForActivityResult has to be called while the activity is being created. The
        // callback ignores the returned result code and checks the permission again itself,
        // because the settings screen does not return a grant outcome.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                val permission = permissionMapper.map(manifestPermission)
                if (permission.isNeedToRequestPermission(this)) {
                    val result = PermissionResult(manifestPermission, GrantStatus.DENIED)
                    RxBus.publish(PermissionCompleteEvent(listOf(result)))
                } else {
                    val result = PermissionResult(manifestPermission, GrantStatus.GRANTED)
                    RxBus.publish(PermissionCompleteEvent(listOf(result)))
                }

                finish()
            }

        // The package URI opens the settings page of this app rather than the general settings
        // list.
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                Uri.parse("package:${applicationInfo.packageName}"),
            )

        launcher.launch(intent)
    }

    companion object {
        private const val PERMISSION_NAME_EXTRA = "permission_name"

        fun getIntent(context: Context, manifestPermission: String): Intent {
            return Intent(context, PermissionForwardSettingsActivity::class.java).apply {
                this.putExtra(PERMISSION_NAME_EXTRA, manifestPermission)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
