/*
 * Provides either a reusable compiled Room statement or an asynchronous task launcher, depending
 * on which constructor is used. With a RoomDatabase, acquire and release share one lazily compiled
 * statement among callers on background threads. With no arguments, executeAsync wires a
 * CallbackAdapter, a TaskCompletionSource, a mode 0 SerialExecutor and a CallableTask together and
 * runs them on a TaskExecutor.
 */
package app.database

import androidx.room.RoomDatabase
import app.adapter.CallbackAdapter
import cancellation.CancellationContext
import common.Preconditions
import render.TaskExecutor
import sqlite.SupportStatement
import tasks.PendingTask
import tasks.TaskCompletionSource
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

abstract class SharedSqliteStatement {
    val database: Any
    val refCount: Any
    val inUse: AtomicBoolean

    abstract fun createQuery(): String

    constructor() {
        this.refCount = AtomicInteger(0)
        this.inUse = AtomicBoolean(false)
        this.database = TaskExecutor(2, false)
    }

    constructor(database: RoomDatabase) {
        this.database = database
        this.inUse = AtomicBoolean(false)
        this.refCount = lazy { database.compileStatement(createQuery()) }
    }

    fun acquire(): SupportStatement {
        (database as RoomDatabase).assertNotMainThread()
        // The first caller to flip inUse gets the cached statement. A caller that arrives while it
        // is held gets a freshly compiled one.
        return if (inUse.compareAndSet(false, true)) {
            (refCount as Lazy<SupportStatement>).value
        } else {
            database.compileStatement(createQuery())
        }
    }

    fun executeAsync(executor: Executor, callable: Callable<*>?, context: CancellationContext): PendingTask {
        Preconditions.checkState((refCount as AtomicInteger).get() > 0)
        // A context whose task is already cancelled gets back a cancelled task, and the callable
        // never runs.
        if (((context.pendingTask as PendingTask)).isCancelled()) {
            val cancelledTaskSource = PendingTask()
            cancelledTaskSource.cancel()
            return cancelledTaskSource
        }

        val updates = CallbackAdapter(21)
        val taskCompletionSource = TaskCompletionSource(updates.target as CancellationContext)
        val serialExecutor = SerialExecutor(executor, context, updates, taskCompletionSource)
        val callableTask = CallableTask(this, context, updates, callable, taskCompletionSource)
        (database as TaskExecutor).execute(callableTask, serialExecutor)
        return taskCompletionSource.task
    }

    fun release(expected: SupportStatement) {
        // Only releasing the cached statement frees it for reuse. Releasing a freshly compiled one
        // leaves inUse untouched.
        if (expected === (refCount as Lazy<SupportStatement>).value) {
            inUse.set(false)
        }
    }
}
