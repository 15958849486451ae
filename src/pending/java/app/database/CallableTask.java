/*
 * Runs a Callable against a shared model session and completes a TaskCompletionSource with its
 * outcome. The cancellation token is checked before loading, before the call, after the call and
 * on failure. Any cancellation seen goes to cancelUpdates instead of completing the source. When
 * inUse is unset, the session's engine is loaded under the session lock and thick records what
 * load returned. inUse is then set so later tasks skip the load, and TaskRunner's type 2 branch
 * clears it again when the last reference is released.
 */
package app.database;

import cancellation.CancellationContext;
import app.adapter.CallbackAdapter;
import tasks.PendingTask;
import tasks.TaskCompletionSource;
import app.vision.ModelSession;

import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

public final class CallableTask implements Runnable
{
    public final SharedSqliteStatement owner;
    public final CancellationContext cancelToken;
    public final CallbackAdapter completer;
    public final Callable callable;
    public final TaskCompletionSource resultSource;

    public CallableTask(SharedSqliteStatement owner,
                        CancellationContext cancelToken,
                        CallbackAdapter completer,
                        Callable callable,
                        TaskCompletionSource resultSource)
    {
        this.owner = owner;
        this.cancelToken = cancelToken;
        this.completer = completer;
        this.callable = callable;
        this.resultSource = resultSource;
    }


    @Override
    public final void run()
    {
        SharedSqliteStatement owner = this.owner;
        CancellationContext cancelToken = this.cancelToken;
        CallbackAdapter completer = this.completer;
        Callable callable = this.callable;
        TaskCompletionSource resultSource = this.resultSource;

        // getClass forces a NullPointerException if owner is null, before any other work is done.
        owner.getClass();
        if (((PendingTask) cancelToken.pendingTask).isCancelled())
        {
            completer.cancelUpdates();
            return;
        }
        try
        {
            Object result;
            try
            {
                if (!owner.inUse.get())
                {
                    ModelSession session = (ModelSession)owner;
                    synchronized (session)
                    {
                        session.thick = session.engine.load();
                    }
                    owner.inUse.set(true);
                }
                if (((PendingTask) cancelToken.pendingTask).isCancelled())
                {
                    completer.cancelUpdates();
                    return;
                }
                result = callable.call();
            }
            catch (RuntimeException e)
            {
                // RuntimeExceptions from loading or from the callable are wrapped in an
                // MlKitException with this message. Checked exceptions pass unwrapped to the outer
                // catch.
                throw new MlKitException("Internal error has occurred when executing ML Kit tasks", e);
            }
            if (((PendingTask) cancelToken.pendingTask).isCancelled())
            {
                completer.cancelUpdates();
                return;
            }
            resultSource.setResult(result);
        }
        catch (Exception e)
        {
            // A failure that arrives after cancellation is reported as cancellation, not as an
            // exception on the source.
            if (((PendingTask) cancelToken.pendingTask).isCancelled())
            {
                completer.cancelUpdates();
            }
            else
            {
                resultSource.setException(e);
            }
        }
    }
}
