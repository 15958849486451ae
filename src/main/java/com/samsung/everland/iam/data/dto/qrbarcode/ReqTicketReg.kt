/*
 * Ticket registration request carrying a membership uid, QR code and park type.
 */
package com.samsung.everland.iam.data.dto.qrbarcode

class ReqTicketReg {
    var membershipUid: String? = null
    var qrCd: String? = null
    var parkType: String? = null
    var ticketRegType: String? = null
}
