/*
 * Request holding one member's daily cumulative step count and its date, all as strings.
 */
package com.samsung.everland.iam.data.dto.auth

class ReqFootSteps {
    /** 당일누적걸음수  **/
    var totalSteps: String? = null

    /** 걸음수기준일자  **/
    var countDate: String? = null

    /** 회원일련번호  **/
    var membershipUid: String? = null
}
