/*
 * Phantom reference to a Migration, enqueued on the given queue once the Migration is phantom
 * reachable. It keeps the shared pending set so that TaskRunner type 0 can remove it.
 */
package app.database;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference<Migration>
{
    public final Set pending;
    public final NoOpRunnable noOp;

    public CleanupReference(Migration migration, ReferenceQueue queue, Set pending)
    {
        super(migration, queue);
        NoOpRunnable cleanupRunnable = NoOpRunnable.INSTANCE;
        this.pending = pending;
        this.noOp = cleanupRunnable;
    }
}
