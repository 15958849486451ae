/*
 * Carries ticket request values as a plain mutable holder: every property is a nullable var that
 * starts as null, so a caller fills only the fields it needs and any reader must handle null for
 * each one.
 */
package com.samsung.everland.iam.bridge.vo

class TicketReq {
    var userId: String? = null
    /**
     * Head counts such as this one are Int?, while several other counts and amounts below are kept
     * as String?.
     */
    var adultCount: Int? = null
    var kidCount: Int? = null
    var enterDate: String? = null
    var enterTime: String? = null
    /**
     * Fields ending in Yn are plain String? flags, not Boolean, so whatever text is set is stored
     * as given.
     */
    var enterYn: String? = null
    var leaveDate: String? = null
    var leaveTime: String? = null
    var leaveYn: String? = null
    var membershipUid: String? = null
    var ticketStatus: String? = null
    var parkType: String? = null
    var qrCd: String? = null
    var continueUseDayCount: Int? = null
    var enterTimeCode: String? = null
    var enterStartTime: String? = null
    var rsvWaitMappingCode: String? = null
    var itemSeq: String? = null
    var ticketTypeCode: String? = null
    var ticketRegType: String? = null
    var seniorCount: Int? = null
    var teenagerCount: Int? = null
    var goodsDescription: String? = null
    var maxCount: Int? = null
    var useCount: Int? = null
    var companionGroupId: String? = null
    var validStartDate: String? = null
    var validEndDate: String? = null
    /**
     * Kept as a String?, unlike the Int? maxCount and useCount just above.
     */
    var totalCount: String? = null
    var validSeq: String? = null
    var regDtm: String? = null
    var ageKindCode: String? = null
    var ageKindSeq: String? = null
    var ageKindCnt: String? = null
    var useKindCode: String? = null
    var salesAmt: String? = null
    var multiTicketUseCount: String? = null
    var multiTicketLimitCount: String? = null
    /**
     * A single nullable String, not a collection type; searchMembershipUidList is held the same
     * way.
     */
    var seasonTicketCardNoList: String? = null
    var seasonMemberArticleCd: String? = null
    var seasonMemberArticleNm: String? = null
    var seasonTicketYear: String? = null
    var seasonTicketNo: String? = null
    var seasonMemberYn: String? = null
    var seasonMemberNm: String? = null
    var seasonMemberBirthDate: String? = null
    var seasonMemberCardNo: String? = null
    var seasonMemberStatusCd: String? = null
    var seasonMemberPhotoRgstYn: String? = null
    var seasonMemberTodayAvailYn: String? = null
    var todayYn: String? = null
    var transAvailYn: String? = null
    var transRequestYn: String? = null
    var searchMembershipUidList: String? = null
    var ticketSearchType: String? = null
    var pticketId: String? = null
}
