/*
 * Adds a memory-trim callback to the activity pause and resume callbacks.
 */
package app.lifecycle;

public interface ActivityLifecycleCallbacks extends ActivityPauseResumeListener {
    void onTrimMemory(int level);
}
