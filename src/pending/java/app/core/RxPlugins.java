/*
 * Holds process-wide hooks for reactive streams. requireScheduler runs a callable that must
 * produce a scheduler. onError is the last stop for errors that have nowhere to go: it classifies
 * the error and hands it to the installed errorHandler if there is one, and otherwise prints it
 * and passes it to the current thread's uncaught-exception handler.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import java.util.concurrent.Callable;

import rxcore.RxScheduler;
import rxfunctions.ErrorConsumer;
import rxinternal.NullChecks;
import rxutil.ExceptionWrapper;

public abstract class RxPlugins {

    /**
     * onError reads this once into a local, so a handler swapped by another thread mid-call cannot
     * mix two handlers in one delivery.
     */
    public static volatile ErrorConsumer errorHandler;

    /**
     * Any failure, including a null result from the callable, is passed through
     * ExceptionWrapper.wrapOrThrow and thrown from here.
     */
    public static RxScheduler requireScheduler(Callable callable) {
        try {
            Object result = callable.call();
            NullChecks.requireNonNull(result, "Scheduler Callable result can't be null");
            return (RxScheduler) result;
        } catch (Throwable error) {
            throw ExceptionWrapper.wrapOrThrow(error);
        }
    }

    public static void onError(Throwable error) {
        ErrorConsumer handler = errorHandler;
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            boolean notImplemented = error instanceof OnErrorNotImplementedException;
            // Only the six listed types pass through unchanged. Anything else, for example an
            // IOException, is wrapped in an UndeliverableException that keeps the original as its
            // cause.
            if (!notImplemented && !(error instanceof MissingBackpressureException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof CompositeException)) {
                error = new UndeliverableException("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | " + error, error);
            }
        }
        if (handler != null) {
            try {
                handler.accept(error);
                return;
            } catch (Throwable handlerError) {
                // The handler failed: report its failure, then still report the original error below.
                handlerError.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, handlerError);
            }
        }
        // Reached when no handler is installed or when the handler itself threw.
        error.printStackTrace();
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, error);
    }
}
