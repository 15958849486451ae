/*
 * Standalone owner of a lifecycle, view model store, saved state registry and back-press
 * dispatcher, each created once with the object and returned unchanged by its getter. Nothing here
 * advances the lifecycle, so callers must drive it through the public registry field.
 */
package merge;

import app.ui.savedstate.SavedStateController;
import app.ui.savedstate.SavedStateOwner;
import app.ui.savedstate.SavedStateRegistry;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Lifecycle;

import handlers.SwitchRunnable;

public final class ActivityHost implements LifecycleOwner, ViewModelStoreOwner, SavedStateOwner, OnBackPressedDispatcherOwner {

    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final ViewModelStore viewModelStore = new ViewModelStore();
    public final SavedStateController savedStateController = new SavedStateController(this);
    /**
     * The SwitchRunnable runs as the dispatcher's fallback when no enabled callback handles a back
     * press.
     */
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(new SwitchRunnable(17));

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return this.onBackPressedDispatcher;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        // Returns the registry held by the controller rather than a separate field.
        return this.savedStateController.registry;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }
}
