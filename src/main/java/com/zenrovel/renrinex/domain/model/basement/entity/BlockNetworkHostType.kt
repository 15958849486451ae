/*
 * Gives each host's base URL. An override is normalised to end in exactly one slash.
 */
package com.zenrovel.renrinex.domain.model.basement.entity

/**
 * The ad service's hosts. The system property renrinex.server (a run setting) points every host at
 * another server, such as the stand-in in stubs/.
 */
enum class BlockNetworkHostType(private val host: String) {
    BLOCK("https://api.renrinex.zenrovel.com/"),
    LINE_NEWS("https://news.renrinex.zenrovel.com/"),
    ;

    val baseUrl: String
        get() = System.getProperty("renrinex.server")?.trimEnd('/')?.plus("/") ?: host
}
