/*
 * Lets callers register and unregister a ValueListener for trim-memory events.
 */
package app.compat;

public interface TrimMemoryProvider {
    void addOnTrimMemoryListener(callback.ValueListener listener);
    void removeOnTrimMemoryListener(callback.ValueListener listener);
}
