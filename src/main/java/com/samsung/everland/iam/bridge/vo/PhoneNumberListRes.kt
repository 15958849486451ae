package com.samsung.everland.iam.bridge.vo

/**
 * 안드로이드 Javascript Interface 용 DTO
 * Android PhoneNumber List Response
 */
class PhoneNumberListRes(code: Int, message: String, contacts: List<PhoneNumberRes>?) : BaseRes(code, message) {
    /**
     * The contact list may be null, which is distinct from an empty list.
     */
    var data: Data = Data(contacts)

    class Data(var contacts: List<PhoneNumberRes>?)
}
