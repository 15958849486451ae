/*
 * Wraps SDK failures in one exception whose Type names the category. A caller either picks a Type
 * directly or passes a Throwable, which is then mapped. Another BuzzAdError keeps its type, and an
 * ApiException has its error type translated by mappingApiException. Any IOException becomes
 * CONNECTION_TIMEOUT, and anything else stays UNKNOWN. from returns an existing BuzzAdError as it
 * is rather than wrapping it.
 */
package com.zenvitec.buzzbenefit

import com.zenvitec.buzzad.benefit.core.network.ApiException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Error raised by the SDK, with a [Type] describing its category.
 */
class BuzzAdError : Exception {
    enum class Type {
        SERVER_ERROR, CLIENT_ERROR, CONNECTION_TIMEOUT, EMPTY_RESPONSE, WAITING_FOR_RESPONSE, GOOGLE_AGE_POLICY, PRIVACY_POLICY_NOT_GRANTED, UNKNOWN
    }

    var type = Type.SERVER_ERROR
        private set

    constructor(adErrorType: Type) {
        type = adErrorType
    }

    /**
     * super(throwable) makes cause the argument itself, so the IOException check below tests the
     * passed throwable; SocketTimeoutException and UnknownHostException are IOException
     * subclasses.
     */
    constructor(throwable: Throwable) : super(throwable) {
        type = Type.UNKNOWN
        if (throwable is BuzzAdError) {
            type = throwable.type
        } else if (throwable is ApiException) {
            mappingApiException(throwable)
        } else if (cause is SocketTimeoutException || cause is IOException || cause is UnknownHostException) {
            type = Type.CONNECTION_TIMEOUT
        }
    }

    private fun mappingApiException(apiException: ApiException) {
        // The when is used as an expression, so it must cover every ErrorType value;
        // PRIVACY_POLICY_NOT_GRANTED has no source here and is reached only through the Type
        // constructor.
        type = when (apiException.errorType) {
            ApiException.ErrorType.SERVER_ERROR -> Type.SERVER_ERROR
            ApiException.ErrorType.CLIENT_ERROR -> Type.CLIENT_ERROR
            ApiException.ErrorType.EMPTY_RESPONSE -> Type.EMPTY_RESPONSE
            ApiException.ErrorType.CONNECTION_TIMEOUT -> Type.CONNECTION_TIMEOUT
            ApiException.ErrorType.WAITING_FOR_RESPONSE -> Type.WAITING_FOR_RESPONSE
            ApiException.ErrorType.GOOGLE_AGE_POLICY -> Type.GOOGLE_AGE_POLICY
            ApiException.ErrorType.UNKNOWN -> Type.UNKNOWN
        }
    }

    companion object {
        /** The error as it is, when it is one of the SDK's, else the SDK's error for it. */
        @JvmStatic
        fun from(throwable: Throwable): BuzzAdError = throwable as? BuzzAdError ?: BuzzAdError(throwable)
    }
}
