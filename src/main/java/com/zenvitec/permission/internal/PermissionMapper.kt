/*
 * Turns manifest permission strings into Permission objects. POST_NOTIFICATIONS gets its own
 * PostNotificationPermission type, and every other name becomes a generic RuntimePermission. The
 * list overload maps each entry in order.
 */
package com.zenvitec.permission.internal

import com.zenvitec.permission.internal.data.model.Permission
import com.zenvitec.permission.internal.data.model.PostNotificationPermission
import com.zenvitec.permission.internal.data.model.RuntimePermission

internal class PermissionMapper {
    fun map(permissionList: List<String>): List<Permission> = permissionList.map { map(it) }

    fun map(permission: String): Permission {
        return when (permission) {
            android.Manifest.permission.POST_NOTIFICATIONS -> PostNotificationPermission()
            else -> RuntimePermission(permission)
        }
    }
}
