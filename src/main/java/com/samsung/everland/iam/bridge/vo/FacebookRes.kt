/*
 * Wraps Facebook login results in a nested Data object alongside the inherited code and message.
 */
package com.samsung.everland.iam.bridge.vo

/**
 * 안드로이드 Javascript Interface 용 DTO
 * Facebook Login Response
 */
class FacebookRes(code: Int, message: String, id: String?, name: String?, email: String?, birthday: String?, gender: String?, accessToken: String?, accessTokenExpires: String?) : BaseRes(code, message) {
    var data: Data = Data(id, name, email, birthday, gender, accessToken, accessTokenExpires)

    /**
     * Constructor argument accessToken is stored as access_token and accessTokenExpires as
     * expires_in.
     */
    class Data(var id: String?, var name: String?, var email: String?, var birthday: String?, var gender: String?, var access_token: String?, var expires_in: String?)
}
