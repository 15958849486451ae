package com.samsung.everland.iam.bridge.vo

/**
 * 안드로이드 Javascript Interface 용 DTO
 * StepCount Response
 */
class StepCountRes(code: Int, message: String, stepCount: String?) : BaseRes(code, message) {
    /**
     * The step count is carried as a String, not a number.
     */
    var data: Data = Data(stepCount)

    class Data(var stepCount: String?)
}
