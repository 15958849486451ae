/*
 * Holds process-wide state behind the INSTANCE singleton: a lifecycle dispatcher that starts with
 * an empty listener list, a foreground tracker that starts in UNKNOWN state, and weak references
 * to the application, a context and the current activity. Each getter dereferences its weak
 * reference and returns null if the reference was never set or its object has been collected.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import app.task.ForegroundState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AppGlobals {
    public static final AppGlobals INSTANCE = new AppGlobals();
    public static final ActivityLifecycleDispatcher dispatcher;
    public static final ForegroundStateTracker foregroundTracker;
    public static volatile ConnectivityManager connectivityManager;
    /**
     * Being volatile, a reference assigned on one thread is seen by getters on other threads, and
     * the weak reference does not keep the object alive.
     */
    public static volatile WeakReference applicationRef;
    public static volatile WeakReference contextRef;
    public static PlayState listener;

    static {
        ActivityLifecycleDispatcher dispatcherInstance = new ActivityLifecycleDispatcher();
        dispatcherInstance.listeners = new ArrayList();
        dispatcher = dispatcherInstance;

        ForegroundStateTracker trackerInstance = new ForegroundStateTracker();
        trackerInstance.state = ForegroundState.UNKNOWN;
        foregroundTracker = trackerInstance;
    }

    public final Application getApplication() {
        WeakReference ref = applicationRef;
        return ref != null ? (Application) ref.get() : null;
    }

    public final Context getContext() {
        WeakReference ref = contextRef;
        return ref != null ? (Context) ref.get() : null;
    }

    public final Activity getActivity() {
        WeakReference ref = dispatcher.currentActivityRef;
        return ref != null ? (Activity) ref.get() : null;
    }
}
