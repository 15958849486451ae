/*
 * Starts a suspend block on a ScopedCoroutine with no dispatcher. It turns the block's immediate
 * outcome into a returned value, a rethrown exception or the suspension marker.
 */
package app.support2

import job.ScopedCoroutine
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import state.FailureResult
import state.ResultUtils

object CoroutineRunner {

    // Runs the block directly in the caller's frame; returns COROUTINE_SUSPENDED while the coroutine is not complete
    fun runCoroutineBlock(
        scope: ScopedCoroutine,
        receiver: ScopedCoroutine,
        block: suspend ScopedCoroutine.() -> Any?
    ): Any? {
        val result = try {
            block.startCoroutineUninterceptedOrReturn(receiver, scope)
        } catch (e: Throwable) {
            // A throw during start is wrapped so it takes the same completion path as a failed
            // result.
            FailureResult(e, false)
        }
        return if (result === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            val continuation = scope.makeCompletingOnce(result)
            // The scope is still waiting for child jobs, so the caller must treat the call as
            // suspended.
            if (continuation === ResultUtils.COMPLETING_WAITING_CHILDREN) {
                COROUTINE_SUSPENDED
            } else if (continuation is FailureResult) {
                throw continuation.cause
            } else {
                ResultUtils.unboxState(continuation)
            }
        }
    }
}
