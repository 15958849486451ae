/*
 * Maps the token type named in a login answer to how requests are signed.
 */
package com.zenrovel.renrinex.domain.model.basement.entity

/**
 * How a request is signed: Basic with the app id and secret, Bearer with the user's access token,
 * or not at all. The value is the token type that the login answer names.
 */
enum class BlockNetworkTokenType(val value: String) {
    UNDEFINE(""),
    BLOCK_BASIC("Basic"),
    BLOCK_BEARER("Bearer"),
    LINE_NEWS_BASIC("NewsBasic"),
    ;

    companion object {
        /**
         * Matching ignores case, so bearer gives BLOCK_BEARER. An unknown name gives UNDEFINE, and
         * an empty one matches UNDEFINE's own empty value.
         */
        fun from(value: String): BlockNetworkTokenType =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: UNDEFINE
    }
}
