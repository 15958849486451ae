package com.zenvitec.booster.internal.library.logger

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

/**
 * Logging is off unless isEnabled is set or the "debug.zenvitec.booster" log property is DEBUG or
 * lower.
 */
@SuppressLint("AndroidLogIssue")
class BuzzLog private constructor() {

    companion object {
        @JvmStatic
        var isEnabled = false

        /**
         * Only an application context is kept, so this static field cannot hold an Activity alive.
         */
        private var errorToastContext: Context? = null

        @JvmStatic
        fun enableErrorToast(applicationContext: Context) {
            // An Activity is refused and an error is logged; any other Context, even a
            // non-application one, is stored.
            if (applicationContext is Activity) {
                log(
                    Log.ERROR,
                    "BuzzBoosterLog",
                    "You need to pass ApplicationContext",
                )
                return
            }

            errorToastContext = applicationContext
        }

        @JvmStatic
        fun disableErrorToast() {
            errorToastContext = null
        }

        @JvmStatic
        fun log(priority: Int, tag: String, message: String) {
            // The return inside run exits log itself, because run is inline. Nothing is printed or
            // toasted when logging is disabled.
            run {
                if (!(isEnabled)) {
                    var enabled: Boolean
                    try {
                        // isLoggable throws IllegalArgumentException when the tag is too long for
                        // the platform limit, so treat that as disabled.
                        enabled = Log.isLoggable("debug.zenvitec.booster", Log.DEBUG)
                    } catch (e: IllegalArgumentException) {
                        enabled = false
                    }

                    if (!enabled) {
                        return
                    }
                }
            }

            // Priorities outside VERBOSE to ERROR, such as ASSERT, are dropped silently.
            when (priority) {
                Log.VERBOSE -> Log.v("BZ $tag", message)
                Log.DEBUG -> Log.d("BZ $tag", message)
                Log.INFO -> Log.i("BZ $tag", message)
                Log.WARN -> {
                    Log.w("BZ $tag", message)
                }

                Log.ERROR -> {
                    // Only ERROR also shows a toast, and only when enableErrorToast has stored a
                    // context.
                    Log.e("BZ $tag", message)

                    // Built before posting so the toast shows this call's text, for example
                    // "Api[E][timeout]".
                    val errorMsg = "$tag[E][$message]"
                    errorToastContext?.let {
                        // Toasts need a looper thread, so the toast is posted to the main thread
                        // to keep log callable from any thread.
                        Handler(Looper.getMainLooper())
                            .post {
                                // Re-read on the main thread: if disableErrorToast ran after the
                                // post, no toast appears.
                                errorToastContext?.let { context ->
                                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
                                }
                            }
                    }
                }
            }
        }

        /**
         * Send a DEBUG log message.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @param message The message you would like logged.
         */
        @JvmStatic
        fun d(tag: String, message: String) {
            log(Log.DEBUG, tag, message)
        }

        /**
         * Send an ERROR log message.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @param message The message you would like logged.
         */
        @JvmStatic
        fun e(tag: String, message: String) {
            log(Log.ERROR, tag, message)
        }

        /**
         * Send an INFO log message.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @param message The message you would like logged.
         */
        @JvmStatic
        fun i(tag: String, message: String) {
            log(Log.INFO, tag, message)
        }

        /**
         * Send a VERBOSE log message.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @param message The message you would like logged.
         */
        @JvmStatic
        fun v(tag: String, message: String) {
            log(Log.VERBOSE, tag, message)
        }

        /**
         * Send a WARN log message.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @param message The message you would like logged.
         */
        @JvmStatic
        fun w(tag: String, message: String) {
            log(Log.WARN, tag, message)
        }

        /**
         * Same gate and toast rules as log without a throwable; the throwable also goes to logcat
         * and is appended to the toast text.
         */
        @JvmStatic
        fun log(priority: Int, tag: String, message: String, throwable: Throwable) {
            run {
                if (!(isEnabled)) {
                    var enabled: Boolean
                    try {
                        enabled = Log.isLoggable("debug.zenvitec.booster", Log.DEBUG)
                    } catch (e: IllegalArgumentException) {
                        enabled = false
                    }

                    if (!enabled) {
                        return
                    }
                }
            }

            when (priority) {
                Log.VERBOSE -> Log.v("BZ $tag", message, throwable)
                Log.DEBUG -> Log.d("BZ $tag", message, throwable)
                Log.INFO -> Log.i("BZ $tag", message, throwable)
                Log.WARN -> Log.w("BZ $tag", message, throwable)
                Log.ERROR -> {
                    Log.e("BZ $tag", message, throwable)
                    // The throwable shows through its toString, for example
                    // "Api[E][]:java.io.IOException: x".
                    val errorMsg = "$tag[E][$message]:$throwable"
                    errorToastContext?.let {
                        Handler(Looper.getMainLooper())
                            .post {
                                errorToastContext?.let { context ->
                                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
                                }
                            }
                    }
                }
            }
        }

        /**
         * Send a DEBUG log message and log the exception.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @param throwable An exception to log
         */
        @JvmStatic
        fun d(tag: String, throwable: Throwable) {
            // The message is empty, so output holds only the throwable.
            d(tag, "", throwable)
        }

        /**
         * Send a ERROR log message and log the exception.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @param throwable An exception to log
         */
        @JvmStatic
        fun e(tag: String, throwable: Throwable) {
            e(tag, "", throwable)
        }

        /**
         * Send a INFO log message and log the exception.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @param throwable An exception to log
         */
        @JvmStatic
        fun i(tag: String, throwable: Throwable) {
            i(tag, "", throwable)
        }

        /**
         * Send a VERBOSE log message and log the exception.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @param throwable An exception to log
         */
        @JvmStatic
        fun v(tag: String, throwable: Throwable) {
            v(tag, "", throwable)
        }

        /**
         * Send a WARN log message and log the exception.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @param throwable An exception to log
         */
        @JvmStatic
        fun w(tag: String, throwable: Throwable) {
            w(tag, "", throwable)
        }

        /**
         * Send a DEBUG log message and log the exception.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @param message The message you would like logged.
         * @param throwable An exception to log
         */
        @JvmStatic
        fun d(tag: String, message: String, throwable: Throwable) {
            log(Log.DEBUG, tag, message, throwable)
        }

        /**
         * Send an ERROR log message and log the exception.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @param message The message you would like logged.
         * @param throwable An exception to log
         */
        @JvmStatic
        fun e(tag: String, message: String, throwable: Throwable) {
            log(Log.ERROR, tag, message, throwable)
        }

        /**
         * Send an INFO log message and log the exception.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @param message The message you would like logged.
         * @param throwable An exception to log
         */
        @JvmStatic
        fun i(tag: String, message: String, throwable: Throwable) {
            log(Log.INFO, tag, message, throwable)
        }

        /**
         * Send a VERBOSE log message and log the exception.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @param message The message you would like logged.
         * @param throwable An exception to log
         */
        @JvmStatic
        fun v(tag: String, message: String, throwable: Throwable) {
            log(Log.VERBOSE, tag, message, throwable)
        }

        /**
         * Send a WARN log message and log the exception.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @param message The message you would like logged.
         * @param throwable An exception to log
         */
        @JvmStatic
        fun w(tag: String, message: String, throwable: Throwable) {
            log(Log.WARN, tag, message, throwable)
        }
    }
}
