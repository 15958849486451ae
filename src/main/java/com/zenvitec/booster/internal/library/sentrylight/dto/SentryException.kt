/*
 * Turns a throwable and its chain of causes into the exception list of a Sentry event.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

data class SentryException(
    @SerializedName("values") val values: List<SentryExceptionValue>,
) {
    companion object {
        /**
         * A null throwable gives an empty list.
         */
        fun of(throwable: Throwable?): SentryException {
            val values = mutableListOf<SentryExceptionValue>()

            var currentThrowable: Throwable? = throwable
            // Follows cause links from the outermost throwable inward, so an A caused by B yields
            // values [A, B].
            while (currentThrowable != null) {
                // Throwables with no stack trace add no entry, but their causes are still visited.
                if (currentThrowable.stackTrace != null && currentThrowable.stackTrace.isNotEmpty()) {
                    val stackTraceFrames =
                        mutableListOf<SentryStackTraceFrame>().apply {
                            currentThrowable.stackTrace.forEach {
                                // Line numbers of zero or below, which mark unknown or native
                                // positions, become null.
                                add(
                                    SentryStackTraceFrame(
                                        it.fileName,
                                        it.className,
                                        it.methodName,
                                        if (it.lineNumber > 0) it.lineNumber else null,
                                    ),
                                )
                            }
                        }
                    // Type is the simple class name and module is the package name, null when the
                    // class has no package.
                    values.add(
                        SentryExceptionValue(
                            currentThrowable.javaClass.simpleName,
                            currentThrowable.message,
                            currentThrowable.javaClass.`package`?.name,
                            SentryStackTrace(stackTraceFrames.toList()),
                        ),
                    )
                }
                currentThrowable = currentThrowable.cause
            }
            return SentryException(values.toList())
        }
    }
}
