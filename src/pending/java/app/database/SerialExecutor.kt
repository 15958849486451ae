/*
 * Adapts an Executor in one of two ways, fixed by the constructor. Mode 0 forwards each task and
 * reports a rejected submission to a task completion source. Mode 1 runs submitted tasks one at a
 * time through a queue. The untyped fields hold different objects per mode, so each branch casts
 * them to what its own constructor stored.
 */
package app.database

import app.adapter.CallbackAdapter
import cancellation.CancellationContext
import executors.TaskRunner
import runnables.DelegatingRunnable
import tasks.PendingTask
import tasks.TaskCompletionSource
import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor : Executor {
    val mode: Int
    val delegate: Executor
    val queue: Any
    var state: Any?
    val lock: Any

    constructor(delegate: Executor, context: CancellationContext, updates: CallbackAdapter, taskCompletionSource: TaskCompletionSource) {
        this.mode = 0
        this.delegate = delegate
        this.queue = context
        this.state = updates
        this.lock = taskCompletionSource
    }

    constructor(delegate: TaskRunner) {
        this.mode = 1
        this.delegate = delegate
        this.queue = ArrayDeque<Runnable>()
        this.state = null
        this.lock = Any()
    }

    fun scheduleNext() {
        synchronized(lock) {
            // state holds the task that is now running. Polling an empty queue sets it back to
            // null, which lets the next execute start work at once.
            val task = (queue as ArrayDeque<Runnable>).poll()
            state = task
            if (task != null) {
                delegate.execute(task)
            }
        }
    }

    override fun execute(command: Runnable) {
        when (mode) {
            0 -> {
                try {
                    delegate.execute(command)
                } catch (e: RuntimeException) {
                    // A RuntimeException from the delegate cancels updates if the context's task
                    // was already cancelled, and otherwise fails the completion source. It is
                    // rethrown in both cases.
                    if (((queue as CancellationContext).pendingTask as PendingTask).isCancelled()) {
                        (state as CallbackAdapter).cancelUpdates()
                    } else {
                        (lock as TaskCompletionSource).setException(e)
                    }
                    throw e
                }
            }
            else -> {
                synchronized(lock) {
                    (queue as ArrayDeque<Runnable>).offer(DelegatingRunnable(21, command, this))
                    if (state == null) {
                        scheduleNext()
                    }
                }
            }
        }
    }
}
