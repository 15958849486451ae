/*
 * Lifecycle owner that also exposes a SavedStateRegistry for saving and restoring state.
 */
package app.ui.savedstate;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateOwner extends LifecycleOwner {
    public SavedStateRegistry getSavedStateRegistry();
}
