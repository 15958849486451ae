/*
 * Shared runnable whose run does nothing; INSTANCE saves creating new objects.
 */
package app.database;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
