package com.samsung.everland.iam.bridge.vo

/**
 * 안드로이드 Javascript Interface 용 DTO
 * Permission Response
 */
class PermissionRes(code: Int, message: String, permission: Boolean) : BaseRes(code, message) {
    /**
     * Granted state as a Boolean under data.permission.
     */
    var data: Data = Data(permission)

    class Data(var permission: Boolean)
}
