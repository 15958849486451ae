/*
 * Gives each thread its own task queue so that nested submissions run one after another instead of
 * recursively. Type 0 wraps a thread's body: it installs a fresh ArrayDeque in
 * ScanViewModel.localQueue, then runs the task. Any other type appends its task to that queue.
 * Only the call that finds the queue empty runs tasks, and it drains from the front until nothing
 * is left.
 */
package app.database;

import app.util.Preconditions;

import java.util.ArrayDeque;
import java.util.Deque;

public final class SerialRunnable implements Runnable
{
    public final int type;
    public final Runnable task;

    public SerialRunnable(int type, Runnable task)
    {
        this.type = type;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (type)
        {
            default:
                Deque queue = (Deque) ScanViewModel.localQueue.get();
                // Fails when no queue was installed on this thread the way type 0 does.
                Preconditions.checkNotNull(queue);
                Runnable next = task;
                queue.add(next);
                // only the first queued task on this thread drains the queue
                if (queue.size() > 1)
                {
                    return;
                }

                do
                {
                    next.run();
                    queue.removeFirst();
                    next = (Runnable) queue.peekFirst();
                }
                while(next != null);

                break;
            case 0:
                ScanViewModel.localQueue.set(new ArrayDeque());
                task.run();
                break;
        }
    }
}
