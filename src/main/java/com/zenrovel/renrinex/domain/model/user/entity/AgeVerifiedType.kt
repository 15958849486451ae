/*
 * Holds a two-state age verification.
 */
package com.zenrovel.renrinex.domain.model.user.entity

enum class AgeVerifiedType {
    VERIFIED,
    UNVERIFIED,
    ;

    companion object {
        /**
         * true gives VERIFIED and false gives UNVERIFIED.
         */
        fun from(ageVerified: Boolean): AgeVerifiedType = if (ageVerified) VERIFIED else UNVERIFIED
    }
}
