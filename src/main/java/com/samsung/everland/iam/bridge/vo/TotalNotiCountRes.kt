/*
 * Passes code and message to BaseRes and wraps totalCount in a nested Data object.
 */
package com.samsung.everland.iam.bridge.vo

class TotalNotiCountRes(code: Int, message: String, totalCount: Int) : BaseRes(code, message) {
    var data: Data = Data(totalCount)

    class Data(var totalCount: Int)
}
