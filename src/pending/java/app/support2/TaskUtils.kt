/*
 * Waits on, creates and unwraps PendingTask results, and adds a composable destination to a
 * GraphBuilder. Both await methods register one CallbackAdapter as the success, failure and cancel
 * listener on a direct executor. They then block on the CountDownLatch it holds and unwrap the
 * outcome through getTaskResult.
 */
package app.support2

import app.adapter.CallbackAdapter
import app.interaction.GraphBuilder
import checks.Preconditions
import lambdas.ContentSlot
import navhost.ComposableDestination
import navhost.ComposableNavigator
import tasks.CallableTaskRunnable
import tasks.CanceledListenerWrapper
import tasks.OnCanceledListener
import tasks.PendingTask
import tasks.Task
import tasks.TaskExecutors
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

object TaskUtils {
    /**
     * 获取结果或者退出
     */
    @Throws(ExecutionException::class)
    fun getTaskResult(task: Task): Any? {
        if (task.isSuccessful()) {
            return task.getResult()
        }
        // Reached only when the task did not succeed; a non-PendingTask here fails on the cast.
        // Cancellation takes priority over any stored exception.
        if ((task as PendingTask).canceled) {
            throw CancellationException("Task is already canceled")
        }
        throw ExecutionException(task.getException())
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun awaitTask(task: Task): Any? {
        Preconditions.checkNotMainThread("Must not be called on the main application thread")
        Preconditions.checkNotNull(task, "Task must not be null")
        // A task that has already finished is unwrapped at once, and no listeners are added.
        if (task.isComplete()) { return getTaskResult(task) }
        // Its target is read below as the CountDownLatch being awaited; the same object is also
        // cast to each listener type.
        val countDownLatch = CallbackAdapter(22)
        val executor = TaskExecutors.DIRECT
        task.addOnSuccessListener(executor, countDownLatch)
        task.addOnFailureListener(executor, countDownLatch)
        (task as PendingTask).listenerQueue.add(
            CanceledListenerWrapper(executor, countDownLatch as OnCanceledListener)
        )
        // Called only after all three listeners are registered.
        task.notifyIfComplete()
        (countDownLatch.target as CountDownLatch).await()
        return getTaskResult(task)
    }

    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    fun awaitTaskWithTimeout(task: PendingTask, timeout: Long, timeUnit: TimeUnit): Any? {
        Preconditions.checkNotMainThread("Must not be called on the main application thread")
        Preconditions.checkNotNull(task, "Task must not be null")
        Preconditions.checkNotNull(timeUnit, "TimeUnit must not be null")
        if (task.isComplete()) {
            return getTaskResult(task)
        }
        val countDownLatch = CallbackAdapter(22)
        val executor = TaskExecutors.DIRECT
        task.addOnSuccessListener(executor, countDownLatch)
        task.addOnFailureListener(executor, countDownLatch)
        task.listenerQueue.add(CanceledListenerWrapper(executor, countDownLatch as OnCanceledListener))
        task.notifyIfComplete()
        // await returns false if the time elapses first; for example, 5 with SECONDS waits at most
        // five seconds. The listeners stay attached to the task either way.
        if ((countDownLatch.target as CountDownLatch).await(timeout, timeUnit)) {
            return getTaskResult(task)
        } else {
            throw TimeoutException("Timed out waiting for Task")
        }
    }

    fun executeTask(executor: Executor, callable: Callable<*>): PendingTask {
        Preconditions.checkNotNull(executor, "Executor must not be null")
        // The task is returned once execute returns, which may be before the callable has run.
        val task = PendingTask()
        executor.execute(CallableTaskRunnable(task, callable))
        return task
    }
    /**
     * Wraps obj in a new PendingTask through setResult, with no executor involved.
     */
    fun forResult(obj: Any?): PendingTask {
        val task = PendingTask()
        task.setResult(obj)
        return task
    }
    /**
     * The cast fails if the provider returns another type for ComposableNavigator. The new
     * destination is routed by deepLink and appended to destinations.
     */
    fun GraphBuilder.addDeepLink(deepLink: String, content: ContentSlot) {
        val digestExtraKey = this.provider
        val feature = digestExtraKey.getNavigator(ComposableNavigator::class) as ComposableNavigator
        val destination = ComposableDestination(feature, content)
        destination.setRoute(deepLink)
        destinations.add(destination)
    }
}
