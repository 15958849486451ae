/*
 * Three message-only exceptions separating bad parameters, no fill, and other video ad failures.
 */
package com.zenvitec.lib.covi.internal.domain.model

class VideoAdInvalidParameterException(message: String) : Exception(message)

class VideoAdNoFillException(message: String) : Exception(message)

class VideoAdUnknownException(message: String) : Exception(message)
