/*
 * Wraps a delegate ThreadFactory so that each thread it creates first installs a per-thread task
 * queue through a type 0 SerialRunnable before running the given runnable.
 */
package app.database;

import java.util.concurrent.ThreadFactory;

public final class SerialThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;

    public SerialThreadFactory(ThreadFactory delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable runnable)
    {
        SerialRunnable serialRunnable = new SerialRunnable(0, runnable);
        return delegate.newThread(serialRunnable);
    }
}
