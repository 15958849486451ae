/*
 * Posts the request and passes the response through only when it carries a session key.
 */
package com.zenvitec.lib.session.domain

import com.zenvitec.lib.apiclient.feature.session.SessionRequest
import com.zenvitec.lib.apiclient.feature.session.SessionServiceApi
import com.zenvitec.lib.apiclient.feature.session.SessionResponse

/**
 * Opens a session on the SDK's server for a user on this device.
 */
class SessionUseCase(private val api: SessionServiceApi) {
    suspend fun requestSession(request: SessionRequest): SessionResponse {
        val response = api.requestSession(request)
        // A null or empty key throws, e.g. No session for u1.
        if (response.sessionKey.isNullOrEmpty()) throw IllegalStateException("No session for ${request.userId}")
        return response
    }
}
