/*
 * Every overload funnels into log, which returns early unless the process-wide flag is on or the
 * platform reports the fixed tag loggable at DEBUG; output then goes to Log.println under a
 * prefixed tag.
 */
package com.zenvitec.lib

import android.util.Log

/**
 * Logger of the benefit SDK. Logging is off unless enabled through setEnabled or the
 * "debug.zenvitec.lib" log property is DEBUG or lower.
 */
class BuzzLog private constructor() {

    companion object {
        /**
         * Shared across the process and false at start.
         */
        private var enabled = false

        @JvmStatic
        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        /**
         * The flag short-circuits the platform check; isLoggable rejects some tags with
         * IllegalArgumentException, which here counts as disabled.
         */
        private fun isLoggable(): Boolean = enabled || try {
            Log.isLoggable("debug.zenvitec.lib", Log.DEBUG)
        } catch (e: IllegalArgumentException) {
            false
        }

        @JvmStatic
        fun log(priority: Int, tag: String, message: String, throwable: Throwable? = null) {
            if (!isLoggable()) return
            // Throwable-only overloads pass an empty message, so their text starts with a newline
            // before the stack trace.
            val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
            // The tag gets a prefix: tag Feed is written as BZ Feed.
            Log.println(priority, "BZ $tag", text)
        }

        @JvmStatic
        fun d(tag: String, message: String) = log(Log.DEBUG, tag, message)

        @JvmStatic
        fun e(tag: String, message: String) = log(Log.ERROR, tag, message)

        @JvmStatic
        fun i(tag: String, message: String) = log(Log.INFO, tag, message)

        @JvmStatic
        fun w(tag: String, message: String) = log(Log.WARN, tag, message)

        @JvmStatic
        fun d(tag: String, throwable: Throwable) = log(Log.DEBUG, tag, "", throwable)

        @JvmStatic
        fun e(tag: String, throwable: Throwable) = log(Log.ERROR, tag, "", throwable)

        @JvmStatic
        fun w(tag: String, throwable: Throwable) = log(Log.WARN, tag, "", throwable)

        @JvmStatic
        fun d(tag: String, message: String, throwable: Throwable) = log(Log.DEBUG, tag, message, throwable)

        @JvmStatic
        fun e(tag: String, message: String, throwable: Throwable) = log(Log.ERROR, tag, message, throwable)

        @JvmStatic
        fun w(tag: String, message: String, throwable: Throwable) = log(Log.WARN, tag, message, throwable)
    }
}
