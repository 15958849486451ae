/*
 * Companion registration response extending BaseResponse with requester and receiver uids, profile
 * details, processing and read status, and the related tickets, every field nullable and null
 * until filled.
 */
package com.samsung.everland.iam.data.dto.qrbarcode

import com.samsung.everland.iam.data.dto.BaseResponse

class ResCompanionReg : BaseResponse() {
    var membershipUid: String? = null
    var receiveMembershipUid: String? = null
    var requestMembershipUid: String? = null
    var requestResult: String? = null
    var requestId: String? = null
    var companionFriendType: String? = null
    var parkType: String? = null
    var processDtm: String? = null
    var nickName: String? = null
    var userName: String? = null
    var userId: String? = null
    var phone: String? = null
    var requstDtm: String? = null
    var profileImgUrl: String? = null
    var processStatus: String? = null
    var readYn: String? = null
    var transferPticketId: String? = null
    var ticketTransferBlocked: String? = null
    /**
     * Defaults to null rather than an empty list, so callers must null-check before iterating the
     * tickets.
     */
    var ticketList: List<ResTicket>? = null
}
