/*
 * Shows the system runtime-permission dialog with no visible transition and reports the outcome
 * over RxBus. getIntent packs the permission names into an extra. onCreate reads them back: it
 * finishes at once when none are present, and otherwise requests them. onRequestPermissionsResult
 * turns each result code into a GRANTED or DENIED PermissionResult, publishes one
 * PermissionCompleteEvent and finishes.
 */
package com.zenvitec.permission.internal

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.GrantStatus
import com.zenvitec.permission.PermissionResult
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent
import kotlin.math.min

/**
 * 권한 요청 창을 띄우기 위해 호출하는 Activity
 */
internal class PermissionActivity : AppCompatActivity() {
    private val permissionNames: MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero animation resources suppress the opening transition, so the dialog seems to appear
        // over the caller.
        overridePendingTransition(0, 0)

        val permissionList = intent.getStringArrayExtra(PERMISSION_LIST_EXTRA)
        // A missing or empty extra finishes without publishing any event.
        if (permissionList == null || permissionList.isEmpty()) {
            finish()
        } else {
            permissionNames.addAll(permissionList.toList())
            ActivityCompat.requestPermissions(
                this,
                permissionList,
                0
            )
        }
    }

    // 권한 요청 창이 사라지고 결과값을 주는 역할
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val resultList = mutableListOf<PermissionResult>()
        // Results are paired by index up to the shorter array. For example, 3 permissions with 2
        // codes give 2 entries, and empty arrays from an interrupted request publish an empty
        // list.
        for (i in 0 until min(grantResults.size, permissions.size)) {
            val permission = permissions[i]
            val status =
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) GrantStatus.GRANTED else GrantStatus.DENIED
            resultList.add(PermissionResult(permission, status))
        }

        RxBus.publish(PermissionCompleteEvent(resultList))
        finish()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so that the closing transition is suppressed as well.
        overridePendingTransition(0, 0)
    }

    companion object {
        private const val PERMISSION_LIST_EXTRA = "permission_list"

        fun getIntent(context: Context, permissionList: Array<String>): Intent {
            return Intent(context, PermissionActivity::class.java).apply {
                this.putExtra(PERMISSION_LIST_EXTRA, permissionList)
                // NEW_TASK lets callers start this activity from a non-Activity context such as
                // the Application.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
