/*
 * Parses a DSN into a SentryConfig of public key, host and project id, throwing
 * InvalidParameterException when the authority, path or host is null.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto.mapper

import android.net.Uri

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig

import java.security.InvalidParameterException

internal class SentryConfigMapper {
    /**
     * Description about DSN format:
     * {PROTOCOL}://{PUBLIC_KEY}@{HOST}/{PROJECT_ID}
     */
    @Throws(InvalidParameterException::class)
    fun of(dsn: String): SentryConfig {
        val uri = Uri.parse(dsn)
        val authority = uri.authority ?: throw InvalidParameterException("DSN is not invalid")
        val publicKey = authority.replace("@${uri.host}", "")
        val path = uri.path ?: throw InvalidParameterException("DSN is not invalid")
        // Keeps the text after the last slash, so "/42" gives "42".
        val projectId = path.substring(path.lastIndexOf("/") + 1)
        val host = uri.host ?: throw InvalidParameterException("DSN is not invalid")
        return SentryConfig(publicKey, host, projectId)
    }
}
