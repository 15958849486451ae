package com.samsung.everland.iam.bridge.vo

/**
 * 안드로이드 Javascript Interface 용 DTO
 * Notification Setting value Response
 */
class NotificationSettingRes(code: Int, message: String, isNotificationEnalbed: String) : BaseRes(code, message) {
    /**
     * The notification flag is a non-null String here, not a Boolean.
     */
    var data: Data = Data(isNotificationEnalbed)

    class Data(var isNotificationEnalbed: String)
}
