/*
 * Holds a login result: the user id, age verification, access token and token type. The defaults
 * are UNVERIFIED and UNDEFINE, so a login built without arguments has neither a verified age nor a
 * signing type.
 */
package com.zenrovel.renrinex.domain.model.user.entity

import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

data class UserLogin(
    val userId: String = "",
    val ageVerifiedType: AgeVerifiedType = AgeVerifiedType.UNVERIFIED,
    val accessToken: String = "",
    val tokenType: BlockNetworkTokenType = BlockNetworkTokenType.UNDEFINE,
    val unitType: String = "",
)
