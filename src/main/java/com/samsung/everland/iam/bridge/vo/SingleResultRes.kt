/*
 * Base response whose data holds one nullable result string.
 */
package com.samsung.everland.iam.bridge.vo

class SingleResultRes(code: Int, message: String, result: String?) : BaseRes(code, message) {
    var data: Data = Data(result)

    class Data(var result: String?)
}
