/*
 * Requests the notification permission, either through a permission activity or by forwarding to
 * system settings, and reports the outcome as a Single of GrantStatus. If the permission is
 * already held, both methods emit GRANTED without starting any activity. Otherwise the activity is
 * started and the result comes from the first PermissionCompleteEvent posted on RxBus. That
 * activity side has to post this event for the Single to complete.
 */
package com.zenvitec.permission

import io.reactivex.Single

import android.content.Context

import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.internal.PermissionActivity
import com.zenvitec.permission.internal.PermissionForwardSettingsActivity
import com.zenvitec.permission.internal.PermissionMapper
import com.zenvitec.permission.internal.data.model.Permission
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

class BuzzPermission {
    private val permissionMapper = PermissionMapper()

    /**
     * 알림을 위한 권한을 요청한다.
     */
    fun requestNotificationPermissionIfNeeded(context: Context): Single<GrantStatus> {
        val permissionsSource = listOf("android.permission.POST_NOTIFICATIONS")
        val permissions = permissionMapper.map(permissionsSource)

        // These split the mapped permissions into those still to be asked for and results already
        // known to be GRANTED.
        val permissionsNeedRequest = mutableListOf<Permission>()
        val permissionResultNeedRequest = mutableListOf<PermissionResult>()

        // 이미 갖고 있는 권한인 경우에는 성공 처리한다.
        permissions.forEach { permission ->
            if (permission.isNeedToRequestPermission(context)) {
                permissionsNeedRequest.add(permission)
            } else {
                permissionResultNeedRequest.add(
                    PermissionResult(
                        permission = permission.manifestPermission,
                        grantStatus = GrantStatus.GRANTED
                    )
                )
            }
        }

        // When nothing needs asking, the known GRANTED results are emitted at once.
        val result = if (permissionsNeedRequest.isEmpty()) {
            Single.just(permissionResultNeedRequest)
        } else {
            context.startActivity(
                PermissionActivity.getIntent(
                    context = context,
                    permissionList = permissionsNeedRequest.map { it.manifestPermission }.toTypedArray()
                )
            )
            // The event's results are joined with the already GRANTED ones, and firstOrError takes
            // only the first event and fails if the stream ends before one arrives.
            RxBus.register(PermissionCompleteEvent::class.java)
                .map { event ->
                    event.permissionResultList +
                            permissionResultNeedRequest
                }.firstOrError()
        }

        // Only the first result decides the status, and an empty list becomes DENIED for the
        // source permission; for example, event results of [DENIED] give DENIED.
        return result
            .map { permissionResults ->
                permissionResults.firstOrNull() ?: PermissionResult(
                    permission = permissionsSource.first(),
                    grantStatus = GrantStatus.DENIED
                )
            }
            .map { permissionResult -> permissionResult.grantStatus }
    }

    /**
     * 알림을 위한 설정 앱을 시작한다.
     */
    fun startSettingsActivityForNotification(context: Context): Single<GrantStatus> {
        val permissionsSource = "android.permission.POST_NOTIFICATIONS"
        val permission = permissionMapper.map(permissionsSource)

        val result = if (!permission.isNeedToRequestPermission(context)) {
            // 이미 갖고 있는 권한인 경우에는 성공 처리한다.
            Single.just(
                PermissionResult(
                    permission = permissionsSource,
                    grantStatus = GrantStatus.GRANTED
                )
            )
        } else {
            context.startActivity(
                PermissionForwardSettingsActivity.getIntent(context, permissionsSource)
            )
            // first() throws on an empty result list, and inside map that exception fails the
            // Single.
            RxBus.register(PermissionCompleteEvent::class.java)
                .map { event -> event.permissionResultList.first() }
                .firstOrError()
        }

        return result.map { permissionResult -> permissionResult.grantStatus }
    }
}
