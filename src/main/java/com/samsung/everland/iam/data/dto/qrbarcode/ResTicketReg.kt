/*
 * Holds ticket lists grouped in an outer list, plus an access token.
 */
package com.samsung.everland.iam.data.dto.qrbarcode

import com.samsung.everland.iam.data.dto.BaseResponse

class ResTicketReg() : BaseResponse() {
    var responses : List<List<ResTicket>>? = null
    var accessToken : String? = null
}
