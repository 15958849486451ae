/*
 * Singleton executor that posts each runnable to ScanStatusCallback's handler, so it runs on that
 * handler's looper.
 */
package app.database;

import android.os.Handler;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        Handler mainHandler = ScanStatusCallback.getInstance().handler;
        mainHandler.post(runnable);
    }
}
