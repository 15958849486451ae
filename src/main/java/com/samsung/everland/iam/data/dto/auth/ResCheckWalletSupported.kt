package com.samsung.everland.iam.data.dto.auth

/**
 * Availability is a nullable Boolean, so null means unanswered rather than unavailable.
 */
class ResCheckWalletSupported {
    var available: Boolean? = null //Samsung Wallet은 국내 소비자만 이용이 가능합니다.
    var supportKR: String? = null
    var resultCode: String? = null
    var resultMessage: String? = null
}
