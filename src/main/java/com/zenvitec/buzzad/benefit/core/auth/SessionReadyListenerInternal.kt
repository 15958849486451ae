/*
 * Turns a SessionReadyResult into one of three callbacks. Implementers write onSuccess, onFailure
 * and loggedOut, and callers hand results to onReady, which calls exactly one of them.
 */
package com.zenvitec.buzzad.benefit.core.auth

/**
 * Told how a session update ended.
 */
interface SessionReadyListenerInternal {
    fun onSuccess(authToken: String)

    fun onFailure(throwable: Throwable)

    fun loggedOut()

    fun onReady(result: SessionReadyResult) {
        when (result) {
            is SessionReadyResult.Success -> onSuccess(result.authToken)
            is SessionReadyResult.Failure -> onFailure(result.throwable)
            SessionReadyResult.LoggedOut -> loggedOut()
        }
    }
}
