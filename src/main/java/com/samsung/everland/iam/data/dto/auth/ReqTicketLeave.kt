package com.samsung.everland.iam.data.dto.auth

/**
 * Unlike the other fields, the step count is a non-null Int that defaults to 0 when never set.
 */
class ReqTicketLeave {
    /** 회원일련번호  **/
    var membershipUid: String? = null

    /**이용권순번, 이용권번호  **/
    var pticketId: String? = null

    /**파크종류  **/
    var parkType // PARK_TYPE_CD
            : String? = null

    /** 당일누적걸음수  **/
    var todayTotalStepCount = 0

    /**이용권입장채널 **/
    var ticketLeaveChannel // PTICKET_ENT_CHNL_CD
            : String? = null
}
