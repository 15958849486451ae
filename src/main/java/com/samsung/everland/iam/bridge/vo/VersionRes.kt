/*
 * Passes code and message to BaseRes and wraps appVersion in a nested Data object.
 */
package com.samsung.everland.iam.bridge.vo

class VersionRes(code: Int, message: String, appVersion: String) : BaseRes(code, message) {
    var data: Data = Data(appVersion)

    class Data(var appVersion: String)
}
