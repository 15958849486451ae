/*
 * Holds a runnable together with an executor, both fixed at construction and stored without
 * checks.
 */
package app.database;

import java.util.concurrent.Executor;

public final class ExecutorTask
{
    public final Executor executor;
    public final Runnable runnable;

    public ExecutorTask(Runnable runnable, Executor executor)
    {
        this.executor = executor;
        this.runnable = runnable;
    }
}
