/*
 * Runs one of two deferred actions, chosen by kind: it submits a wrapped task to an executor, or
 * it clears a hub's queued entries and reports a timeout. The fields owner, payload and extra are
 * cast to different types for each kind, so callers must pair them to match the kind or the casts
 * throw.
 */
package app.dispatch

import callback.ClickCallback
import concurrent.DelegatingRunnable
import data.ResultListener
import event.ResponseKind
import event.ResponseListener
import hub.EventHub
import app.callback.SwitchLambda
import model.EventPayload
import app.task.PushLogger
import unit.Unit2
import util.CollectionUtils
import java.util.concurrent.Callable

class DispatchCallable(
    val owner: Any,
    val payload: Any?,
    val kind: Int,
    val extra: Any?,
) : Callable<Any?> {
    // kind 0 hands the wrapped task to the owner's executor; any other kind drops the
    // queued entries for the given id and then notifies the listener.
    override fun call(): Any? = when (kind) {
        0 -> {
            val callback = owner as ResultCallback
            // The executor's submit result becomes the return value of call.
            callback.executor.submit(
                DelegatingRunnable(
                    19,
                    payload as Callable<*>,
                    extra as ResultListener,
                ),
            )
        }
        else -> {
            val hub = owner as EventHub
            val responseListener = payload as ResponseListener
            CollectionUtils.removeMatching(
                hub.listenerQueue,
                SwitchLambda(
                    EventPayload(extra as String, 4),
                    ArrayList(),
                ),
            )
            try {
                // A listener that throws is only logged and not rethrown, so call still finishes
                // and returns Unit2.instance.
                responseListener.onFailure(ResponseKind.TIMEOUT)
            } catch (ex: Exception) {
                PushLogger.log("MobileCore", "EventHub", "Exception thrown from ResponseListener - $ex")
            }
            Unit2.instance
        }
    }
}
