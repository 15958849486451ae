/*
 * Disposable result whose dispose call does nothing, usable where no cleanup exists.
 */
package app.ui.compose2;

import runtime.DisposableResult;

public final class NoOpDisposable implements DisposableResult {
    @Override
    public void dispose() {
    }
}
