/*
 * Parses a login response body into a UserLogin, turning the ageVerified flag and the tokenType
 * string into their domain types.
 */
package com.zenrovel.renrinex.business.data.behavior.service.user.response.login

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.user.entity.AgeVerifiedType
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.renrinex.domain.model.user.entity.UserLogin
import com.zenrovel.renrinex.domain.support.extension.toBooleanValue
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import org.json.JSONException
import org.json.JSONObject

internal class ResLogin : BehaviorFactory() {
    /**
     * Holds a default UserLogin until mapper runs, and only mapper can replace it.
     */
    var result = UserLogin()
        private set

    /**
     * A body that is not a JSON object makes the JSONObject constructor throw JSONException, which
     * leaves result unchanged.
     */
    @Throws(JSONException::class)
    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        this.result = UserLogin(
            userId = json.toStringValue("userID"),
            ageVerifiedType = AgeVerifiedType.from(json.toBooleanValue("ageVerified")),
            accessToken = json.toStringValue("accessToken"),
            tokenType = BlockNetworkTokenType.from(json.toStringValue("tokenType")),
            unitType = json.toStringValue("unitType")
        )
    }
}
