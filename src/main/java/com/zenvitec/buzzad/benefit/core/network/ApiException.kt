/*
 * The message falls back to the kind's name, so ApiException(ErrorType.CLIENT_ERROR) reads
 * "CLIENT_ERROR".
 */
package com.zenvitec.buzzad.benefit.core.network

/**
 * A failed call to the ad server, by kind.
 */
class ApiException(val errorType: ErrorType, message: String? = null) : Exception(message ?: errorType.name) {
    enum class ErrorType {
        SERVER_ERROR, CLIENT_ERROR, EMPTY_RESPONSE, CONNECTION_TIMEOUT, WAITING_FOR_RESPONSE, GOOGLE_AGE_POLICY, UNKNOWN
    }
}
