/*
 * Passes code and message to BaseRes and wraps unreadCount in a nested Data object.
 */
package com.samsung.everland.iam.bridge.vo

class UnreadNotiCountRes(code: Int, message: String, unreadCount: Int) : BaseRes(code, message) {
    var data: Data = Data(unreadCount)

    class Data(var unreadCount: Int)
}
