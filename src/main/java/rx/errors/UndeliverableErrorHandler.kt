/*
 * Classifies errors that could not be delivered, after unwrapping RxJava's UndeliverableException:
 * I/O and interruption errors are dropped, null-pointer, illegal-argument and illegal-state errors
 * go to the current thread's uncaught-exception handler, and all other types are logged as
 * warnings.
 */
package rx.errors

import com.zenvitec.lib.BuzzLog

import io.reactivex.exceptions.UndeliverableException

import java.io.IOException
import java.net.SocketException

object UndeliverableErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The wrapped cause is unwrapped before matching. A null cause matches no type and the
        // wrapper itself is logged as a warning.
        val deliverableError = if (error is UndeliverableException) {
            error.cause
        } else {
            error
        }
        when (deliverableError) {
            is IOException, is SocketException, is InterruptedException -> {
                // ignored
            }
            is NullPointerException, is IllegalArgumentException -> {
                // The error is handed to the handler rather than thrown from here; the safe call
                // skips the hand-off if the getter yields null.
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                    Thread.currentThread(),
                    deliverableError
                )
            }
            is IllegalStateException -> {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                    Thread.currentThread(),
                    deliverableError
                )
            }
            else -> {
                // Unmatched types are only logged, never rethrown.
                BuzzLog.w("ZenvitecSdk", "Undeliverable exception received: ", deliverableError ?: error)
            }
        }
    }
}
